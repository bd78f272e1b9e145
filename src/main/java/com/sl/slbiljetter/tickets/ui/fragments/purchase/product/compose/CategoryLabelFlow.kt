/*
 * Maps each traveller category from the upstream flow to a string resource id, one emission per
 * value, reading the model's Arlanda flag anew each time.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.tickets.R

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryLabelFlow(
    private val upstream: Flow<TravellerCategory>,
    private val model: ProductComposeViewModel
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { travellerCategory ->
            val resource = when (travellerCategory) {
                // For an Arlanda ticket, ADULT, REDUCED and GROUP all share the passage label;
                // SCHOOL ignores the flag.
                TravellerCategory.ADULT -> if (model.isArlandaTicket)
                    R.string.passage else R.string.adult
                TravellerCategory.REDUCED -> if (model.isArlandaTicket)
                    R.string.passage else R.string.discounted
                TravellerCategory.SCHOOL -> R.string.school_youth
                TravellerCategory.GROUP -> if (model.isArlandaTicket)
                    R.string.passage else R.string.group
                else -> 0
            }

            // Categories not listed, such as UNSPECIFIED, reach this emit as 0 in place of a
            // resource id.
            collector.emit(resource)
        }
    }
}
