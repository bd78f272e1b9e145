/*
 * Maps each upstream value to whether the category description shows: true only for a non-null
 * offerings group with neither Arlanda nor UL products.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.domain.ticket.product.containsArlandaProduct
import com.sl.slbiljetter.domain.ticket.product.containsUlProduct

import kotlinx.coroutines.flow.FlowCollector

internal class CategoryDescriptionVisibleCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return downstream.emit(
            (value as TicketOfferingsGroup?)?.let {
                !it.containsArlandaProduct() && !it.containsUlProduct()
            } ?: false
        )
    }
}
