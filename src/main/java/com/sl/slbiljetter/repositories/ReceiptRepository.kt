/*
 * Sends receipt emails through one of two HTTP clients and reports the outcome as a Boolean
 * instead of throwing. Each call is wrapped in runCatching, so any exception from a client becomes
 * false. Receipts can go out by ticket id or by order id plus user token through the mbs client,
 * or by order id through the slappapi client. Only the ticket path checks the response content;
 * the others count as successful whenever the call does not throw.
 */
package com.sl.slbiljetter.repositories

import com.sl.slbiljetter.http.SLAppApiTapClient
import com.sl.slbiljetter.http.SLMbsClient
import com.sl.slbiljetter.http.objects.mbs.receipt.SendReceiptByOrderRequest
import com.sl.slbiljetter.http.objects.mbs.receipt.SendReceiptRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReceiptRepository(
    private val mbsClient: SLMbsClient,
    private val slAppApiTapClient: SLAppApiTapClient,
) {
    suspend fun sendReceipt(ticketId: String, email: String): Boolean {
        val result = runCatching {
            mbsClient.sendReceipt(
                SendReceiptRequest.Root(
                    ticketId,
                    email,
                )
            )
        }
        // True only if the call did not throw and the response reports the status "sent"; a null
        // response or any other status, such as a pending one, gives false.
        return result.isSuccess && result.getOrNull()?.receiptStatus == SENT
    }

    suspend fun sendReceiptByOrderId(orderId: String, email: String, userToken: String): Boolean = withContext(Dispatchers.IO) {
        runCatching {
            mbsClient.sendReceiptByOrderId(
                orderId,
                SendReceiptByOrderRequest.Root(
                    email,
                    userToken,
                ),
            )
        }.isSuccess
    }


    // Receipt through slappapi
    suspend fun sendReceiptSlAppApi(orderId: String, email: String): Boolean = withContext(Dispatchers.IO) {
        runCatching {
            slAppApiTapClient.sendReceipt(
                orderId,
                com.sl.slbiljetter.http.objects.slappapi.SendReceiptRequest.Root(email),
            )
            // Discards the client's response so the lambda returns Unit; only whether the call
            // threw decides the result.
            Unit
        }.isSuccess
    }

    companion object {
        const val SENT = "sent"
    }
}
