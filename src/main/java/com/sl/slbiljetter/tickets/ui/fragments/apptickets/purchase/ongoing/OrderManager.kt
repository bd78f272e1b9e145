/*
 * Polls an order until its state leaves CREATED or the attempts run out. Repository states map to
 * the internal OrderStatus, and OrderStatus maps to the public OrderResult. Swish and card order
 * creation are passed straight to their own managers.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import com.sl.slbiljetter.repositories.network.onResult
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderState
import com.sl.slbiljetter.repositories.tickets.purchase.CreateOrderResponse
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.CardOrderManager
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.swish.SwishOrderManager
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order
import kotlinx.coroutines.delay

/**
 * Pause before each repeat request. The 500 ms here with 10 attempts gives at most 10 repository
 * calls and about 5000 ms of waiting.
 */
private const val MINIMUM_POLL_TIME_IN_MILLIS = 500
private const val POLL_ATTEMPTS = 10

class OrderManager(
    private val purchaseRepository: PurchaseRepository,
    private val swishOrderManager: SwishOrderManager,
    private val cardOrderManager: CardOrderManager,
) {

    suspend fun getOrder(orderId: String): OrderResult {
        var pollCount = 0

        // The first request runs with no delay, so a finished order returns at once.
        var status = tryGetOrder(orderId)

        // Poll while the order is still being processed, at most POLL_ATTEMPTS times
        while (status == OrderStatus.Loading) {
            delay(MINIMUM_POLL_TIME_IN_MILLIS.toLong())
            pollCount++

            if (pollCount >= POLL_ATTEMPTS) {
                // After the tenth delay the loop stops without a new request, leaving status
                // Loading.
                break
            }
            status = tryGetOrder(orderId)
        }

        return when (status) {
            is OrderStatus.Done -> {
                OrderResult.Success(status.orderResult)
            }
            is OrderStatus.Cancelled -> {
                OrderResult.Cancelled
            }
            is OrderStatus.Error -> {
                OrderResult.Failure
            }
            is OrderStatus.Loading -> {
                // A state still CREATED after all attempts counts as a failure, not as pending.
                OrderResult.Failure
            }
        }
    }

    private suspend fun tryGetOrder(orderId: String): OrderStatus {
        // Any repository failure becomes Error, which ends polling at once with no retry.
        return purchaseRepository.getOrder(orderId)
            .onResult(
                { orderResult ->
                    when (orderResult.state) {
                        // Only CREATED keeps the loop polling.
                        OrderState.CREATED -> OrderStatus.Loading
                        OrderState.CANCELLED -> OrderStatus.Cancelled
                        // A refunded order is reported as an error, not as a cancellation.
                        OrderState.REFUNDED -> OrderStatus.Error
                        OrderState.FULFILLED -> OrderStatus.Done(orderResult)
                    }
                },
                { OrderStatus.Error },
            )
    }

    suspend fun createSwishOrder(
        userToken: String,
        order: Order,
        travelCardBearerId: String? = null
    ): CreateOrderResponse {
        return swishOrderManager.createOrder(userToken, order, travelCardBearerId)
    }

    suspend fun createCardOrder(
        userToken: String,
        agreementRef: String,
        order: Order,
        travelCardBearerId: String? = null
    ): CreateOrderResponse {
        return cardOrderManager.createOrder(userToken, agreementRef, order, travelCardBearerId)
    }

    /**
     * Done carries the repository's OrderResult, a different type from this package's OrderResult.
     */
    sealed class OrderStatus {
        object Loading : OrderStatus()
        data class Done(val orderResult: com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderResult) : OrderStatus()
        object Error : OrderStatus()
        object Cancelled : OrderStatus()
    }
}
