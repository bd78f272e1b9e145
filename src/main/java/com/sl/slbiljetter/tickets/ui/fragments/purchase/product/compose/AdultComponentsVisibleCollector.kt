package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.TravellerCategory
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true only for ADULT or GROUP with a price above zero; every other category, and zero or
 * negative prices, emit false.
 */
internal class AdultComponentsVisibleCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Pair<TravellerCategory, Int>> {
    override suspend fun emit(value: Pair<TravellerCategory, Int>) {
        val (category, price) = value
        collector.emit(
            (category == TravellerCategory.ADULT || category == TravellerCategory.GROUP)
                    && price > 0
        )
    }
}
