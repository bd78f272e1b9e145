/*
 * Handles ticket purchase between local storage and the SL app API. Order lines are built from an
 * offering group read through TicketOfferingGroupDAO, then createOrder turns them into a request
 * whose ticket layout depends on the grouped flag. Card payment, Swish token and order lookups
 * each take an order id. Every network call is wrapped in runCatching and converted to a
 * NetworkResponse, while purchased orders and their ticket ids are stored, read and deleted
 * through PurchasedOrderDao.
 */
package com.sl.slbiljetter.repositories.tickets.purchase

import com.sl.slbiljetter.domain.ticket.product.Product
import com.sl.slbiljetter.database.daos.PurchasedOrderDao
import com.sl.slbiljetter.database.daos.TicketOfferingGroupDAO
import com.sl.slbiljetter.database.entities.PurchasedItem
import com.sl.slbiljetter.domain.ticket.order.BearerType
import com.sl.slbiljetter.domain.ticket.product.isDiscounted
import com.sl.slbiljetter.domain.ticket.travelcard.OrderProduct
import com.sl.slbiljetter.http.SLAppApiTapClient
import com.sl.slbiljetter.http.objects.mbs.tickets.TicketOfferingsResponse
import com.sl.slbiljetter.http.objects.slappapi.CreateCardPaymentRequest
import com.sl.slbiljetter.http.objects.slappapi.CreateOrderRequest
import com.sl.slbiljetter.repositories.converters.toDomainModel
import com.sl.slbiljetter.repositories.converters.toOrderConfirmation
import com.sl.slbiljetter.repositories.converters.toSlAppApiModel
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderResponse
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderResult
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.asNetworkResponse
import com.sl.slbiljetter.sharedresources.extensions.convertToCents
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Maps a stored product row to the domain Product; the arguments are positional, so they must
 * follow the order of Product's constructor parameters.
 */
fun com.sl.slbiljetter.database.entities.Product.toAppDomainProduct() = Product(
    productCode, priceInMinorUnit,
    travellerCategory, canBeDormant,
    parentOfferingId, isSlAppProduct,
    isSlCardProduct, maxAllowed
)

class PurchaseRepository(
    private val ticketOfferingGroupDAO: TicketOfferingGroupDAO,
    private val purchasedOrderDao: PurchasedOrderDao,
    private val slAppApiTapClient: SLAppApiTapClient,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    // Builds the order lines for one offering: each product gets numberOfDiscounted if it is
    // discounted and numberOfAdult otherwise, and lines left at zero are dropped. For example,
    // with one adult and one discounted product, numberOfAdult = 2 and numberOfDiscounted = 0,
    // only the adult line with quantity 2 is returned.
    suspend fun getOrderProducts(
        offeringId: Int,
        numberOfDiscounted: Int,
        numberOfAdult: Int,
        onlyProductCode: String? = null,
        filterCodes: List<String>? = null,
    ): List<OrderProduct> {
        val offeringGroup = ticketOfferingGroupDAO.getOfferingGroup(offeringId)
        return offeringGroup.products
            .map { it.toAppDomainProduct() }
            .filter { onlyProductCode == null || it.productCode == onlyProductCode }
            .map {
                OrderProduct(
                    productCode = it.productCode,
                    quantity = if (it.isDiscounted()) numberOfDiscounted else numberOfAdult,
                    canBeDormant = it.canBeDormant
                )
            }
            .filter { it.quantity != 0 } // Filter out 0-quantity products
            .let { products ->
                filterCodes?.let { codes ->
                    products.filter { codes.contains(it.productCode) }
                } ?: products
            }
    }

    // Fetches an order by id on the IO dispatcher; a client exception is captured by runCatching,
    // and the success value is mapped to an OrderResult.
    suspend fun getOrder(orderId: String): NetworkResponse<OrderResult> =
        withContext(Dispatchers.IO) {
            runCatching { slAppApiTapClient.getOrder(orderId) }
                .asNetworkResponse { it.toOrderConfirmation() }
        }

    // Starts a card payment for an existing order with a stored payment card reference, passing on
    // only the redirect URL.
    suspend fun createCardPayment(orderId: String, agreementRef: String): NetworkResponse<String> =
        withContext(dispatcher) {
            val createCardPaymentRequest = CreateCardPaymentRequest.Root(
                paymentCardReference = agreementRef
            )

            runCatching {
                slAppApiTapClient.createCardPayment(orderId, createCardPaymentRequest)
            }
                .asNetworkResponse { it.redirectUrl }
        }

    suspend fun getSwishToken(orderId: String): NetworkResponse<String> =
        withContext(dispatcher) {
            runCatching {
                slAppApiTapClient.getSwishToken(orderId)
            }
                .asNetworkResponse { it.swishPaymentRequestToken }
        }

    suspend fun createOrder(
        sum: Int,
        orderProducts: List<OrderProduct>,
        bearerId: String,
        bearerType: BearerType,
        grouped: Boolean,
        idempotencyKey: String,
    ): NetworkResponse<OrderResponse> = withContext(Dispatchers.IO) {
        // Building the request also sits inside runCatching, so a failure there ends up in the
        // same Result as a network failure.
        val result = runCatching {
            val order = generateOrderRequest(sum, orderProducts, bearerId, bearerType, grouped)
            // The idempotency key goes to the client unchanged, so the caller decides which
            // attempts count as the same order.
            slAppApiTapClient.createOrder(
                idempotencyKey = idempotencyKey,
                body = order
            )
        }

        result.asNetworkResponse { it.toDomainModel() }
    }

    private fun generateOrderRequest(
        sum: Int,
        orderProducts: List<OrderProduct>,
        bearerId: String,
        bearerType: BearerType,
        grouped: Boolean
    ): CreateOrderRequest.Root {
        // The when has no else branch, so a new domain BearerType value will not compile until it
        // is mapped here.
        val serviceBearerType = when (bearerType) {
            BearerType.SLCARD -> TicketOfferingsResponse.BearerType.SLCARD
            BearerType.SLAPP -> TicketOfferingsResponse.BearerType.SLAPP
        }
        return CreateOrderRequest.Root(
            amount = sum.convertToCents(),
            tickets = if (grouped) {
                emptyList()
            } else {
                orderProducts.map { it.toSlAppApiModel(bearerId, serviceBearerType) }
            },
            groupTickets = if (grouped) {
                listOf(orderProducts.toSlAppApiModel(bearerId, serviceBearerType))
            } else {
                emptyList()
            }
        )
    }

    // Saves the order row and one PurchasedItem per ticket id, each linked by orderId, in a single
    // DAO call; duplicate ticket ids give duplicate items.
    suspend fun storePurchasedOrder(purchasedOrder: com.sl.slbiljetter.domain.ticket.order.PurchasedOrder) {
        val dbPurchasedOrder = purchasedOrder.toDbEntity()
        val dbPurchasedItems = purchasedOrder.ticketIds.map {
            PurchasedItem(
                purchasedOrderId = purchasedOrder.orderId,
                ticketId = it
            )
        }

        purchasedOrderDao.insertPurchasedOrderAndItems(
            purchasedOrder =  dbPurchasedOrder,
            items = dbPurchasedItems
        )
    }

    // Loads every stored order with its items and filters by id in memory, returning the first
    // match or null when none matches.
    suspend fun getPurchasedOrder(orderId: String): com.sl.slbiljetter.domain.ticket.order.PurchasedOrder? {
        return purchasedOrderDao
            .getPurchasedOrders()
            .filter { it.purchasedOrder.orderId == orderId }
            .map { purchasedOrderWithItems ->
                com.sl.slbiljetter.domain.ticket.order.PurchasedOrder(
                    orderId = purchasedOrderWithItems.purchasedOrder.orderId,
                    ticketIds = purchasedOrderWithItems.purchasedItems.map { it.ticketId }
                )
            }
            .firstOrNull()
    }

    suspend fun deletePurchasedOrder(orderId: String) {
        purchasedOrderDao.deletePurchasedOrder(orderId)
    }

    private fun com.sl.slbiljetter.domain.ticket.order.PurchasedOrder.toDbEntity() =
        com.sl.slbiljetter.database.entities.PurchasedOrder(
            orderId = orderId
        )

    // The type parameter is covariant, so the variants typed as PurchaseResponse<Nothing> fit any
    // PurchaseResponse<T>.
    sealed class PurchaseResponse<out T> {
        data class Success<T>(
            val data: T,
        ) : PurchaseResponse<T>()
        data class ApiError(val exception: Exception) : PurchaseResponse<Nothing>()
        object NetworkError : PurchaseResponse<Nothing>()
        object UnknownError : PurchaseResponse<Nothing>()
        object UserTokenNotAvailable : PurchaseResponse<Nothing>()
        object SwishTokenNotAvailable : PurchaseResponse<Nothing>()
    }
}
