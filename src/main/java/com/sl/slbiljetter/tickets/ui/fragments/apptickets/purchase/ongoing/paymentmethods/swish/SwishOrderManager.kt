package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.swish

import com.sl.slbiljetter.repositories.tickets.purchase.CreateOrderResponse
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order

/**
 * Creates an order and its Swish token in one call; travelCardBearerId is optional and defaults to
 * null.
 */
interface SwishOrderManager {

    /**
     * Used to both create and retrieve data needed to create the SL app order
     *
     * It will return a [CreateOrderResponse.SwishTokenResponse] with all the data
     * needed to proceed with Swish in case all the data is fetched correctly
     * any other status that is not [com.sl.slbiljetter.repositories.network.NetworkResponse.Success] for any
     * of the network calls will result in any other case of [CreateOrderResponse]
     */
    suspend fun createOrder(
        userToken: String,
        order: Order,
        travelCardBearerId: String? = null
    ): CreateOrderResponse
}
