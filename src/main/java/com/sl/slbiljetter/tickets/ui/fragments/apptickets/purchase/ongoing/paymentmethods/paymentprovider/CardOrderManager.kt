/*
 * Defines how an order and agreement reference become a CreateOrderResponse, suspending while the
 * work runs.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider

import com.sl.slbiljetter.repositories.tickets.purchase.CreateOrderResponse
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order

interface CardOrderManager {
    /**
     * travelCardBearerId defaults to null, so callers may omit it.
     */
    suspend fun createOrder(
        userToken: String,
        agreementRef: String,
        order: Order,
        travelCardBearerId: String?=null,
    ): CreateOrderResponse
}
