/*
 * Builds the request bodies for ticket and travel card purchases from a TicketRequest or a list of
 * OrderProduct. It handles Swish token and completion requests, card purchase and completion
 * requests, and card-bearer orders. The object keeps no state, so each function maps only its
 * arguments to one new request. Several functions turn a dormant flag into ActivationState.DORMANT
 * and otherwise choose IMMEDIATE.
 */
package com.sl.slbiljetter.repositories

import com.fasterxml.jackson.databind.ObjectMapper
import com.sl.slbiljetter.commons.data.appdomain.mbs.purchase.PaymentMethod
import com.sl.slbiljetter.commons.data.appdomain.ticket.TravellerCategory
import com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderProduct
import com.sl.slbiljetter.http.objects.mbs.purchase.BearerType
import com.sl.slbiljetter.http.objects.mbs.purchase.DeliverTo
import com.sl.slbiljetter.http.objects.mbs.purchase.OrderRequest
import com.sl.slbiljetter.http.objects.purchase.ActivationState
import com.sl.slbiljetter.http.objects.purchase.CardPurchaseRequest
import com.sl.slbiljetter.http.objects.purchase.CompleteSwishPurchaseRequest
import com.sl.slbiljetter.http.objects.purchase.Email
import com.sl.slbiljetter.http.objects.purchase.GeneratePurchasedTicketRequest
import com.sl.slbiljetter.http.objects.purchase.SwishTokenRequest
import com.sl.slbiljetter.repositories.converters.toAPiModel
import com.sl.slbiljetter.util.extensions.convertToCents

object TicketRequestHandler {
    fun generateCompleteSwishPurchaseRequest(
        ticketRequest: TicketRequest,
        userToken: String,
        swishToken: String,
        uuid: String,
        autoSendReceipt: Boolean,
        storedEmail: String?,
        isTicketDormant: Boolean,
    ): CompleteSwishPurchaseRequest {
        // Order items are serialized to a JSON string with a new ObjectMapper on each call,
        // because this request carries them as text rather than as objects.
        val orderItemsJson = ObjectMapper().writeValueAsString(ticketRequest.getOrderItemsSwish())
        // A receipt is requested only when autoSendReceipt is true and the stored email is
        // non-empty. For example, autoSendReceipt true with storedEmail null gives receipt false
        // and email "".
        return CompleteSwishPurchaseRequest(
            requestToken = swishToken,
            orderItems = orderItemsJson,
            zone = ticketRequest.zone,
            adult = ticketRequest.numberOfAdultTickets,
            discounted = ticketRequest.numberOfDiscountedTickets,
            orderAmount = ticketRequest.priceInCents,
            userToken = userToken,
            uuid = uuid,
            receipt = autoSendReceipt && !storedEmail.isNullOrEmpty(),
            email = storedEmail ?: "",
            activation = if (isTicketDormant) ActivationState.DORMANT else ActivationState.IMMEDIATE
        )
    }

    fun generateSwishTokenRequest(ticketRequest: TicketRequest, token: String): SwishTokenRequest {
        // A category with no bundle id is sent as 0 rather than failing. An adult-only order, for
        // instance, sends reducedExternalId 0.
        val adultExternalId =
            ticketRequest.getExternalBundleId(TravellerCategory.ADULT) ?: 0
        val reducedExternalId =
            ticketRequest.getExternalBundleId(TravellerCategory.REDUCED) ?: 0

        return SwishTokenRequest(
            token,
            ticketRequest.priceInCents,
            ticketRequest.numberOfAdultTickets,
            ticketRequest.numberOfDiscountedTickets,
            adultExternalId, reducedExternalId
        )
    }

    fun generateCompleteCardPaymentRequest(
        userToken: String,
        orderId: Int,
        uuid: String,
        email: String?,
        isTicketDormant: Boolean
    ): GeneratePurchasedTicketRequest {
        // The receipt is present only for a non-null email. An empty string still produces
        // Email(""), while null sends no receipt.
        return GeneratePurchasedTicketRequest(
            activation = if (isTicketDormant) ActivationState.DORMANT else ActivationState.IMMEDIATE,
            userToken = userToken,
            orderId = orderId,
            uuid = uuid,
            receipt = email?.let { Email(it) },
        )
    }

    /**
     * Unlike the Swish completion request, this one passes the order items as objects, with no
     * activation or receipt fields.
     */
    fun generateCardPurchaseRequest(
        ticketRequest: TicketRequest,
        userToken: String,
        agreementRef: String
    ): CardPurchaseRequest {
        return CardPurchaseRequest(
            userToken = userToken,
            agreementRef = agreementRef,
            orderItems = ticketRequest.getOrderItemsCard()
        )
    }

    /**
     * The resulting order is delivered to the given bearer as an SL_CARD, and the amount comes
     * from sum via convertToCents.
     */
    fun generateCardPurchaseRequest(
        sum: Int,
        userToken: String,
        orderProducts: List<OrderProduct>,
        bearerId: String,
        paymentMethod: PaymentMethod
    ): OrderRequest {
        // The order is dormant as soon as any of its products can be dormant
        val isDormant = orderProducts.any { it.canBeDormant }

        // The payment method is mapped to the HTTP enum by constant name. valueOf throws
        // IllegalArgumentException if that enum lacks a constant with the same name.
        return OrderRequest(
            activation = if (isDormant) ActivationState.DORMANT else ActivationState.IMMEDIATE,
            amountInMinorUnits = sum.convertToCents(),
            deliverTo = DeliverTo(
                bearerId = bearerId,
                bearerType = BearerType.SL_CARD
            ),
            orderProducts = orderProducts.map { it.toAPiModel() }.toMutableList(),
            paymentMethod = com.sl.slbiljetter.http.objects.mbs.purchase.PaymentMethod.valueOf(paymentMethod.name),
            userToken = userToken
        )
    }
}
