package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup

import kotlinx.coroutines.flow.FlowCollector

internal class ShowActivationWarningCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    /**
     * A null group or a null product list emits false, and so does an empty product list.
     */
    override suspend fun emit(value: T) {
        // True when at least one product in the group cannot be dormant
        return downstream.emit((value as TicketOfferingsGroup?)?.products?.any { !it.canBeDormant } ?: false)
    }
}
