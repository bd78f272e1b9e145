/*
 * Fetches a user's purchase history, order receipts and receipt HTML from the tap API client and
 * exposes each as a flow of network responses. History and orders first look up an app id for the
 * device through the token repository, and each outcome captured by runCatching goes to
 * asNetworkResponse instead of being thrown.
 */
package com.sl.slbiljetter.repositories.more.purchasehistory

import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.sl.slbiljetter.domain.ticket.order.PurchaseHistoryItem
import com.sl.slbiljetter.http.objects.mbs.receipt.OrderReceiptResponse
import com.sl.slbiljetter.http.SLAppApiTapClient
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.converters.toDomainModel
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.asNetworkResponse
import com.sl.slbiljetter.tickets.ui.util.toAppDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import okhttp3.ResponseBody

class OrderHistoryRepository(
    private val slAppApiTapClient: SLAppApiTapClient,
    private val tokenRepository: UserTokenRepository,
) {

    /**
     * transformLatest cancels any request still running when a new app id arrives, so only the
     * newest id's history is emitted.
     */
    fun getPurchaseHistory(
        deviceId: String,
    ): Flow<NetworkResponse<List<PurchaseHistoryItem>>> =
        tokenRepository.getAppId(deviceId).transformLatest { appId ->
            emitAll(getPurchaseHistoryInternal(appId))
        }

    /**
     * Each collection makes one client call and emits one response.
     */
    internal suspend fun getPurchaseHistoryInternal(
        appId: String
    ): Flow<NetworkResponse<List<PurchaseHistoryItem>>> = flow {
        runCatching { slAppApiTapClient.getPurchaseHistory(appId) }
            .asNetworkResponse { it.toDomainModel() }
            .also { emit(it) }
    }

    /** The app's orders with their ticket bundles, in the commons response form the ticket screens read. */
    fun getAllOrders(
        deviceId: String,
    ): Flow<com.sl.slbiljetter.commons.network.NetworkResponse<List<OrderReceiptResponse.Order>>> =
        tokenRepository.getAppId(deviceId).transformLatest { appId ->
            runCatching {
                // A new mapper with JavaTimeModule reads the raw body stream so that java.time
                // fields in the receipts parse; toAppDomain then converts the result to the
                // commons response type.
                jacksonObjectMapper().registerModule(JavaTimeModule())
                    .readValue<OrderReceiptResponse.Root>(slAppApiTapClient.getOrderReceipts(appId).charStream())
            }.asNetworkResponse { it.orderReceipts }
                .toAppDomain()
                .also { emit(it) }
        }

    /**
     * Keyed by order id, so no app id lookup is needed; the body stays unparsed.
     */
    fun getReceiptHtml(orderId: String): Flow<NetworkResponse<ResponseBody>> = flow {
        runCatching { slAppApiTapClient.getReceiptHtml(orderId) }
            .asNetworkResponse()
            .also { emit(it) }
    }
}
