package com.sl.slbiljetter.di

import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductComposeViewModel
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.PurchaseRestriction

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductComposeViewModelFactory : (Scope, ParametersHolder) -> ProductComposeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductComposeViewModel {
        // The caller passes four values in this order: product code, travel card bearer id,
        // purchase restriction, traveller category. The code and the id are both Strings, so
        // passing them in swapped order would not fail when the ViewModel is created.
        val (
            productCode: String,
            travelCardBearerId: String?,
            purchaseRestriction: PurchaseRestriction,
            initialTravellerCategory: TravellerCategory,
        ) = parameters
        return ProductComposeViewModel(
            productCode = productCode,
            travelCardBearerId = travelCardBearerId,
            purchaseRestriction = purchaseRestriction,
            initialTravellerCategory = initialTravellerCategory,
            ticketOfferingsRepository = scope.get(),
            ticketRepository = scope.get(),
            stringProvider = scope.get(),
            ticketLimitHelper = scope.get(),
            orderCreator = scope.get(),
            tracker = scope.get(),
        )
    }
}
