/*
 * Retrofit interface for tickets, travel cards, BankID login and signing, receipts, FAQ, server
 * time and app info. Authentication differs from method to method. Some carry the
 * AuthenticatedWithBody marker, registerBearer takes its Authorization header as an argument,
 * getAllTickets sends appToken and deviceId as query parameters, and the rest add nothing of their
 * own. Each method must therefore be called with exactly what its own signature asks for. Non-2xx
 * replies throw HttpException, except where a Response is returned for the caller to check.
 */
package com.sl.slbiljetter.http

import com.sl.slbiljetter.http.objects.mbs.ServerTime
import com.sl.slbiljetter.http.objects.mbs.UserToken
import com.sl.slbiljetter.http.objects.mbs.appinfo.UpdateAppInfoRequest
import com.sl.slbiljetter.http.objects.mbs.appinfo.UpdateAppInfoResponse
import com.sl.slbiljetter.http.objects.mbs.faq.FaqRequest
import com.sl.slbiljetter.http.objects.mbs.faq.FaqResponse
import com.sl.slbiljetter.http.objects.mbs.login.BankIdInitRequest
import com.sl.slbiljetter.http.objects.mbs.login.BankIdInitResponse
import com.sl.slbiljetter.http.objects.mbs.login.BankIdProcessingStatusRequest
import com.sl.slbiljetter.http.objects.mbs.login.BankIdSignRequest
import com.sl.slbiljetter.http.objects.mbs.login.BankIdSignResponse
import com.sl.slbiljetter.http.objects.mbs.login.ProcessingResponse
import com.sl.slbiljetter.http.objects.mbs.receipt.SendReceiptByOrderRequest
import com.sl.slbiljetter.http.objects.mbs.receipt.SendReceiptRequest
import com.sl.slbiljetter.http.objects.mbs.receipt.SendReceiptResponse
import com.sl.slbiljetter.http.objects.mbs.tickets.TicketResponse
import com.sl.slbiljetter.http.objects.mbs.tickets.v3.TicketOfferingsGrouped
import com.sl.slbiljetter.http.objects.mbs.travelcard.RegisterBearerRequest
import com.sl.slbiljetter.http.objects.mbs.travelcard.TravelCardBearerIdResponse
import com.sl.slbiljetter.http.objects.mbs.travelcard.TravelCardInformationResponse
import com.sl.slbiljetter.http.objects.mbs.travelcard.TravelCardTicketsResponse
import com.sl.slbiljetter.http.scopes.AuthenticatedWithBody
import okhttp3.RequestBody
import org.koin.core.component.KoinComponent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

const val GENERATE_USER_TOKEN = "generateUserToken"

interface SLMbsClient : KoinComponent {
    /**
     * The collect call is on v2, while the auth and sign starts are on v1. The Accept header asks
     * for JSON explicitly.
     */
    @Headers("Accept: application/json")
    @POST("v2/bankid/collect")
    suspend fun checkBankIdProcessingStatus(@Body body: BankIdProcessingStatusRequest.Root): ProcessingResponse.Root

    // Starts a BankID signing, which the loss guarantee deactivation then polls through collect
    @Headers("Accept: application/json")
    @POST("v1/bankid/sign")
    suspend fun initiateSigningWitBankId(@Body signingRequest: BankIdSignRequest): BankIdSignResponse

    /**
     * Takes a raw RequestBody, so the caller chooses both how the device id is encoded and its
     * content type.
     */
    @AuthenticatedWithBody
    @POST(GENERATE_USER_TOKEN)
    suspend fun generateUserToken(@Body deviceId: RequestBody): UserToken.Root

    /**
     * Both values travel as query parameters in the URL, and the method has no auth marker.
     */
    @GET("v1/tickets")
    suspend fun getAllTickets(
        @Query("appToken") appToken: String,
        @Query("deviceId") deviceId: String
    ): TicketResponse.Root

    /**
     * Looks up a card by PAN. Its response type names the bearer id that getCardInformation and
     * getCardTickets take in their path.
     */
    @GET("v1/slcard/pan/{pan}")
    suspend fun getCardBearerId(@Path("pan") pan: String): TravelCardBearerIdResponse.Root

    /**
     * The argument fills the {bearerId} segment.
     */
    @GET("v1/slcard/{bearerId}")
    suspend fun getCardInformation(@Path("bearerId") bearerId: String): TravelCardInformationResponse.Root

    @GET("v1/slcard/{bearerId}/tickets")
    suspend fun getCardTickets(@Path("bearerId") bearerId: String): TravelCardTicketsResponse.Root

    /**
     * The reply is a top-level JSON array, parsed straight into a list.
     */
    @AuthenticatedWithBody
    @POST("faq")
    suspend fun getFaqContent(@Body body: FaqRequest.Root): List<FaqResponse.Root>

    @GET("servertime")
    suspend fun getServerTime(): ServerTime.Root

    @GET("v3/products/ticketofferings/grouped")
    suspend fun getTicketOfferingsGroupedV3(): TicketOfferingsGrouped.Root

    /**
     * Posts to the same v1/bankid/auth path as the next method, but with a body that carries the
     * personal number.
     */
    @Headers("Accept: application/json")
    @POST("v1/bankid/auth")
    suspend fun initBankIdWithPersonalNumber(@Body body: BankIdInitRequest.Root): BankIdInitResponse.Root

    @Headers("Accept: application/json")
    @POST("v1/bankid/auth")
    suspend fun initBankIdWithoutPersonalNumber(): BankIdInitResponse.Root

    /**
     * The caller passes in the full Authorization header value, and success is read from the
     * Response status rather than from a parsed body.
     */
    @POST("v1/loss-guarantee/users/{userId}/bearers")
    suspend fun registerBearer(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: String,
        @Body body: RegisterBearerRequest.Root
    ): Response<Void>

    /**
     * Returns a parsed SendReceiptResponse, whereas sendReceiptByOrderId below returns only a
     * status.
     */
    @AuthenticatedWithBody
    @POST("receipt")
    suspend fun sendReceipt(@Body body: SendReceiptRequest.Root): SendReceiptResponse.Root

    @AuthenticatedWithBody
    @POST("v1/orders/{orderId}/email-receipts")
    suspend fun sendReceiptByOrderId(
        @Path("orderId") orderId: String,
        @Body body: SendReceiptByOrderRequest.Root
    ): Response<Void>

    /**
     * A PUT keyed by bearer id, with no auth marker or Accept header of its own.
     */
    @PUT("v1/appinfo/{bearerId}")
    suspend fun updateAppInfo(
        @Path("bearerId") bearerId: String,
        @Body body: UpdateAppInfoRequest.Root
    ): UpdateAppInfoResponse.Root
}
