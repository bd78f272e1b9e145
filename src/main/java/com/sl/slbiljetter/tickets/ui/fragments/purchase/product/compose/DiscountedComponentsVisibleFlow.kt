package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.TravellerCategory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true only for REDUCED or GROUP with a price above zero; a zero price always gives
 * false.
 */
class DiscountedComponentsVisibleFlow(
    private val upstream: Flow<Pair<TravellerCategory, Int>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { (category, price) ->
            collector.emit((category == TravellerCategory.REDUCED || category == TravellerCategory.GROUP) && price > 0)
        }
    }
}
