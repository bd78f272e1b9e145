/*
 * Builds and submits a ticket purchase order from an Order. It first checks that an offering id
 * exists, then asks the repository for the order products, and then picks the bearer and bearer
 * type. It finishes by calling the repository's createOrder with a fresh request id.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import com.sl.slbiljetter.domain.ticket.order.BearerType
import com.sl.slbiljetter.domain.ticket.product.isWaabTicket
import com.sl.slbiljetter.domain.ticket.product.reducedAlternative
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderResponse
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order
import java.util.UUID

class OrderIdManager(
    private val purchaseRepository: PurchaseRepository,
) {

    suspend fun createOrder(
        userToken: String,
        order: Order,
        travelCardBearerId: String? = null
    ): NetworkResponse<OrderResponse> {
        val offeringId = order.ticketOfferingId
        val productCode = order.productCode
        // Only ungrouped orders preselect their product code; grouped orders pass null here and
        // may pass class names instead.
        val preSelectedCodeId = if (!order.grouped) productCode else null

        // A missing offering id returns a Failure before any repository call is made.
        if (offeringId == null) {
            return NetworkResponse.Failure(Throwable("Unable to fetch order. order.ticketOfferingId is NULL."))
        }

        // Class names are sent only for grouped orders that pass isWaabTicket. filterNotNull drops
        // a null reducedAlternative, so the list holds one or two codes.
        val classNames = if (order.productCode.isWaabTicket() && order.grouped) {
            val alternativeCode = order.productCode.reducedAlternative()
            listOf(order.productCode, alternativeCode)
                .filterNotNull()
        } else {
            null
        }

        val products = purchaseRepository.getOrderProducts(
            offeringId,
            order.numberOfDiscounted,
            order.numberOfAdults,
            preSelectedCodeId,
            classNames
        )

        val maskedPrice = order.sum
        // Without a travel card the bearer is derived from the user token
        val bearer = if (travelCardBearerId.isNullOrEmpty()) userToken.substringBefore("-") else travelCardBearerId
        // Bearer and type use the same test, and an empty travelCardBearerId counts as absent. For
        // example, token "abc-def" gives bearer "abc" with SLAPP, and a token with no "-" is used
        // whole.
        val bearerType = if (travelCardBearerId.isNullOrEmpty()) BearerType.SLAPP else BearerType.SLCARD

        val isGrouped = order.grouped
        // Each call makes a new UUID, so repeated calls send distinct request ids.
        val requestId = UUID.randomUUID().toString()

        return purchaseRepository.createOrder(
            maskedPrice,
            products,
            bearer,
            bearerType,
            isGrouped,
            requestId,
        )
    }
}
