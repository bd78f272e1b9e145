/*
 * Koin definition for the PaymentProviderWebViewClient of the ticket purchase flow; it is a
 * different class from the purchase settings one of the same name, and a new client is made per
 * call.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderWebViewClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TicketsPaymentWebViewClientFactory : Function2<Scope, ParametersHolder, PaymentProviderWebViewClient> {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentProviderWebViewClient {
        return PaymentProviderWebViewClient()
    }
}
