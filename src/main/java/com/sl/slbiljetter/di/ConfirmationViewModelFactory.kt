/*
 * Creates a ConfirmationViewModel from four values supplied by the caller. Its repositories,
 * providers and tracker are resolved from the Koin scope by type. The object implements the
 * function type (Scope, ParametersHolder) -> T, which is the shape of a Koin definition, so it can
 * be registered directly.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023.ConfirmationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfirmationViewModelFactory : (Scope, ParametersHolder) -> ConfirmationViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ConfirmationViewModel {
        // The values are read by position in this order: order id, bearer id (which may be null),
        // loss guarantee flag, product code. Order id and product code are both Strings, so only
        // their position tells them apart.
        val (orderId: String, travelCardBearerId: String?, travelCardLossGuaranteeActive: Boolean, productCode: String) = parameters
        return ConfirmationViewModel(
            orderId = orderId,
            travelCardBearerId = travelCardBearerId,
            travelCardLossGuaranteeActive = travelCardLossGuaranteeActive,
            productCode = productCode,
            purchaseRepository = scope.get(),
            appInfoRepository = scope.get(),
            tokenRepository = scope.get(),
            travelCardRepository = scope.get(),
            lossGuaranteeHolderRepository = scope.get(),
            notificationsRepository = scope.get(),
            notificationScheduler = scope.get(),
            deviceIdProvider = scope.get(),
            purchaseConfirmationItemStringProvider = scope.get(),
            alarmsAllowedProvider = scope.get(),
            notificationsAllowedProvider = scope.get(),
            tracker = scope.get(),
        )
    }
}
