/*
 * Maps each traveller category to a fare colour: ADULT and GROUP to GREEN, REDUCED and SCHOOL to
 * RED, and any other category to null.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.tickets.ui.fragments.purchase.shared.FareTypeColor

import kotlinx.coroutines.flow.FlowCollector

class FareTypeColorCollector<T>(
    private val downstream: FlowCollector<FareTypeColor?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return downstream.emit(
            when(value as TravellerCategory) {
                TravellerCategory.ADULT -> FareTypeColor.GREEN
                TravellerCategory.REDUCED -> FareTypeColor.RED
                TravellerCategory.GROUP -> FareTypeColor.GREEN
                TravellerCategory.SCHOOL -> FareTypeColor.RED

                else -> null
            }
        )
    }
}
