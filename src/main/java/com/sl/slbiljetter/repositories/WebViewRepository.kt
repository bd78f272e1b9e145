/*
 * Wraps the payment-card calls of SLAppApiTapClient and copies each client response into a domain
 * response. Registering yields a card reference and a redirect URL. That reference can then be
 * passed to getPaymentCard to fetch the masked card number.
 */
package com.sl.slbiljetter.repositories

import com.sl.slbiljetter.domain.ticket.paymentprovider.GetPaymentCardResponse
import com.sl.slbiljetter.domain.ticket.paymentprovider.RegisterPaymentCardResponse
import com.sl.slbiljetter.http.SLAppApiTapClient

class WebViewRepository(private val client: SLAppApiTapClient) {

    suspend fun registerPaymentProvider(): RegisterPaymentCardResponse {
        return client.registerPaymentCard().run {
            RegisterPaymentCardResponse(paymentCardRef, redirectUrl)
        }
    }

    suspend fun getPaymentCard(paymentCardRef: String): GetPaymentCardResponse {
        return client.getPaymentCard(paymentCardRef).run {
            // this is needed because an unqualified paymentCardRef would resolve to the parameter,
            // not to the response's field.
            GetPaymentCardResponse(this.paymentCardRef, maskedCardNumber)
        }
    }

}
