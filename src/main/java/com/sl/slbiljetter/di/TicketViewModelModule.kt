package com.sl.slbiljetter.di

import com.sl.slbiljetter.more.ui.colortheme.ColorThemeViewModel
import com.sl.slbiljetter.more.ui.orderhistory.OrderHistoryViewModel
import com.sl.slbiljetter.more.ui.paymentsettings.PaymentSettingsViewModel
import com.sl.slbiljetter.more.ui.receipt.HtmlReceiptViewModel
import com.sl.slbiljetter.more.ui.recreatetickets.RecreateTicketViewModel
import com.sl.slbiljetter.repositories.LossGuaranteeHolderRepository
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.login.LoginRepository
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderWebViewViewModel
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.BankIdAuthenticationViewModel
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023.ConfirmationViewModel
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing.OngoingPurchaseViewModel
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.CheckoutViewModel
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductComposeViewModel
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.ProductsViewModel
import com.sl.slbiljetter.tickets.ui.fragments.purchase.selector.ProductSelectorViewModel
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.TicketGalleryViewModel
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails.SlCardDetailsViewModel
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards.MySlCardViewModel
import com.sl.slbiljetter.tickets.ui.fragments.voucher.RedeemVoucherViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each view model type is registered once here, and its definition lives in its own value. Only
 * the BankID view model is built inline, because it needs callbacks that only the caller can
 * supply.
 */
val ticketViewModelModule = module {
    viewModel<HtmlReceiptViewModel>(definition = htmlReceiptViewModelDefinition)
    viewModel<PaymentProviderWebViewViewModel>(definition = paymentProviderWebViewViewModelDefinition)
    // The fully qualified name is needed because this class shares its simple name with the
    // imported ticket-purchase view model. They are separate types, so each gets its own
    // registration and its own definition.
    viewModel<com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.PaymentProviderWebViewViewModel>(
        definition = purchaseSettingsPaymentProviderWebViewViewModelDefinition
    )
    viewModel<OngoingPurchaseViewModel>(definition = ongoingPurchaseViewModelDefinition)
    viewModel<OrderHistoryViewModel>(definition = orderHistoryViewModelDefinition)
    viewModel<TicketGalleryViewModel>(definition = ticketGalleryViewModelDefinition)
    viewModel<PaymentSettingsViewModel>(definition = paymentSettingsViewModelDefinition)
    viewModel<ColorThemeViewModel>(definition = colorThemeViewModelDefinition)
    // Callers must pass exactly two (String) -> Unit parameters, onSuccess first and onError
    // second. They are bound by position, so swapping them swaps the callbacks, and leaving either
    // out makes resolution fail. The device name comes from a String definition qualified as
    // "deviceName", which must exist somewhere in the graph.
    viewModel { (onSuccess: (String) -> Unit, onError: (String) -> Unit) ->
        BankIdAuthenticationViewModel(
            get<LossGuaranteeHolderRepository>(),
            get<LoginRepository>(),
            get<TicketRepository>(),
            get<UserTokenRepository>(),
            get<String>(named("deviceName")),
            get<DeviceIdProvider>(),
            get<StringProvider>(),
            onSuccess,
            onError,
            get<Tracking>(),
        )
    }
    viewModel<RecreateTicketViewModel>(definition = recreateTicketViewModelDefinition)
    viewModel<RedeemVoucherViewModel>(definition = redeemVoucherViewModelDefinition)
    viewModel<MySlCardViewModel>(definition = mySlCardViewModelDefinition)
    viewModel<SlCardDetailsViewModel>(definition = slCardDetailsViewModelDefinition)
    viewModel<ProductsViewModel>(definition = productsViewModelDefinition)
    viewModel<CheckoutViewModel>(definition = checkoutViewModelDefinition)
    viewModel<ConfirmationViewModel>(definition = confirmationViewModelDefinition)
    viewModel<ProductComposeViewModel>(definition = productComposeViewModelDefinition)
    viewModel<ProductSelectorViewModel>(definition = productSelectorViewModelDefinition)
}
