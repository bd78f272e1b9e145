/*
 * Koin definition for the PaymentProviderWebViewClient in the purchase settings package; it needs
 * nothing from the scope or the parameters and returns a fresh client each call.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.PaymentProviderWebViewClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MorePaymentWebViewClientFactory : Function2<Scope, ParametersHolder, PaymentProviderWebViewClient> {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentProviderWebViewClient {
        return PaymentProviderWebViewClient()
    }
}
