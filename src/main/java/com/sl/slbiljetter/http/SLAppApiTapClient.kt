/*
 * Retrofit interface for orders, payments, payment cards, tickets, vouchers and receipts, where
 * every method carries the AuthenticatedWithJwt marker and each relative path resolves against the
 * Retrofit instance's base URL. Methods declared with a parsed body type throw HttpException on a
 * non-2xx reply. Those returning Response<Void> hand the status back for the caller to check, and
 * those returning ResponseBody leave parsing and closing to the caller. The {orderId} path segment
 * ties createCardPayment, getSwishToken, getOrder, getReceiptHtml and sendReceipt to one order.
 */
package com.sl.slbiljetter.http

import com.sl.slbiljetter.http.objects.slappapi.CreateCardPaymentRequest
import com.sl.slbiljetter.http.objects.slappapi.CreateCardPaymentResponse
import com.sl.slbiljetter.http.objects.slappapi.CreateOrderRequest
import com.sl.slbiljetter.http.objects.slappapi.CreateOrderResponse
import com.sl.slbiljetter.http.objects.slappapi.GetPaymentCardResponse
import com.sl.slbiljetter.http.objects.slappapi.OrderResponse
import com.sl.slbiljetter.http.objects.slappapi.PurchaseHistoryResponse
import com.sl.slbiljetter.http.objects.slappapi.RegisterPaymentCardResponse
import com.sl.slbiljetter.http.objects.slappapi.SendReceiptRequest
import com.sl.slbiljetter.http.objects.slappapi.SwishStatusResponse
import com.sl.slbiljetter.http.objects.slappapi.SwishTokenResponse
import com.sl.slbiljetter.http.objects.slappapi.voucher.GetVoucherContentRequest
import com.sl.slbiljetter.http.objects.slappapi.voucher.GetVoucherContentResponse
import com.sl.slbiljetter.http.objects.slappapi.voucher.RedeemVoucherRequest
import com.sl.slbiljetter.http.scopes.AuthenticatedWithJwt
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface SLAppApiTapClient {
    /**
     * Returns Response<Void>, so a failed activation arrives as a status code to inspect instead
     * of as an exception.
     */
    @AuthenticatedWithJwt
    @POST("v1/ticket/{ticketBundleId}/activate")
    suspend fun activateTicket(@Path("ticketBundleId") ticketBundleId: String): Response<Void>

    @AuthenticatedWithJwt
    @POST("v1/order/{orderId}/payment/card")
    suspend fun createCardPayment(
        @Path("orderId") orderId: String,
        @Body body: CreateCardPaymentRequest.Root
    ): CreateCardPaymentResponse.Root

    /**
     * The caller supplies the Idempotency-Key value; under that header's usual meaning, resending
     * the same key on a retry marks it as the same order rather than a new one. The trailing slash
     * in the path is sent as written.
     */
    @AuthenticatedWithJwt
    @POST("v1/order/")
    suspend fun createOrder(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body body: CreateOrderRequest.Root
    ): CreateOrderResponse.Root

    /**
     * Success is judged from the status alone, because no body is read.
     */
    @AuthenticatedWithJwt
    @DELETE("v1/payment-card/{paymentCardRef}")
    suspend fun deletePaymentCard(@Path("paymentCardRef") paymentCardRef: String): Response<Void>

    @AuthenticatedWithJwt
    @GET("v1/order/{orderId}")
    suspend fun getOrder(@Path("orderId") orderId: String): OrderResponse.Root

    @AuthenticatedWithJwt
    @GET("v1/payment-card/{paymentCardRef}")
    suspend fun getPaymentCard(@Path("paymentCardRef") paymentCardRef: String): GetPaymentCardResponse.Root

    @AuthenticatedWithJwt
    @GET("v1/app/{appId}/purchase-history")
    suspend fun getPurchaseHistory(@Path("appId") appId: String): PurchaseHistoryResponse.Root

    /** An OrderReceiptResponse.Root, whose Jackson classes the caller reads from the raw body. */
    @AuthenticatedWithJwt
    @GET("v1/app/{appId}/order-receipts")
    suspend fun getOrderReceipts(@Path("appId") appId: String): ResponseBody

    /**
     * Returned unparsed, so the caller must read and close the ResponseBody to release the
     * connection.
     */
    @AuthenticatedWithJwt
    @GET("v1/order/{orderId}/receipt")
    suspend fun getReceiptHtml(@Path("orderId") orderId: String): ResponseBody

    @AuthenticatedWithJwt
    @GET("v1/payment-providers/swish/status")
    suspend fun getSwishPaymentProviderStatus(): SwishStatusResponse.Root

    @AuthenticatedWithJwt
    @POST("v1/order/{orderId}/payment/swish")
    suspend fun getSwishToken(@Path("orderId") orderId: String): SwishTokenResponse.Root

    /**
     * Uses the v2 ticket-code path, while redeemVoucher below stays on v1.
     */
    @AuthenticatedWithJwt
    @POST("v2/ticket-code/content")
    suspend fun getVoucherContent(@Body body: GetVoucherContentRequest.Root): GetVoucherContentResponse.Root

    @AuthenticatedWithJwt
    @POST("v1/ticket-code/redeem")
    suspend fun redeemVoucher(@Body body: RedeemVoucherRequest.Root): Response<Void>

    /**
     * Takes no arguments and posts an empty body, so the returned Root is the only result.
     */
    @AuthenticatedWithJwt
    @POST("v1/payment-card")
    suspend fun registerPaymentCard(): RegisterPaymentCardResponse.Root

    /**
     * Declared with no return type, so a 2xx reply is discarded and a non-2xx one surfaces as
     * HttpException.
     */
    @AuthenticatedWithJwt
    @POST("v1/order/{orderId}/receipt/email-pdf")
    suspend fun sendReceipt(
        @Path("orderId") orderId: String,
        @Body body: SendReceiptRequest.Root
    )
}
