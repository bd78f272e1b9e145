/*
 * Supplies Koin with the string provider for purchase confirmation items, built from the Android
 * context that Koin holds.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023.PurchaseConfirmationItemStringProvider
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023.PurchaseConfirmationItemStringProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PurchaseConfirmationItemStringProviderDefinition :
    (Scope, ParametersHolder) -> PurchaseConfirmationItemStringProvider {
    /**
     * Only the Android context is passed in. Resolution fails if Koin was started without
     * androidContext.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PurchaseConfirmationItemStringProviderImpl(scope.androidContext())
}
