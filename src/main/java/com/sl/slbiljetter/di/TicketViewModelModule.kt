/*
 * Registers the ticket, purchase, travel card, voucher and settings view models with Koin through
 * ticketViewModelModule. Constructor dependencies are filled by get() calls that Koin resolves by
 * type from the calling scope. Runtime values such as an order id, traveller and ticket
 * categories, and navigation or BankID callbacks arrive as definition parameters instead. Those
 * parameters are destructured by position, so callers must supply them in the declared order.
 * Several definitions are top-level values that the module hands to viewModel, and none of them
 * can be resolved until the module is loaded.
 */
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

import com.sl.slbiljetter.domain.ticket.TicketCategory
import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderInput
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each get() is resolved from the type of the constructor parameter it fills.
val paymentProviderWebViewViewModelDefinition: Definition<PaymentProviderWebViewViewModel> = {
    PaymentProviderWebViewViewModel(androidApplication(), get(), get(), get(), get(), get())
}

/**
 * This is a second class with the same simple name, taken from the purchase settings package. The
 * fully qualified name keeps it apart from the imported one. Its constructor takes six injected
 * dependencies after the application instead of five.
 */
val purchaseSettingsPaymentProviderWebViewViewModelDefinition:
    Definition<com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.PaymentProviderWebViewViewModel> = {
    com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.PaymentProviderWebViewViewModel(
        androidApplication(), get(), get(), get(), get(), get(), get()
    )
}

// The five navigation callbacks come as definition parameters, in the constructor's order.
val ongoingPurchaseViewModelDefinition: Definition<OngoingPurchaseViewModel> = {
        (
            onNavigateToConfirmation: (String) -> Unit,
            onNavigateToStart: (String) -> Unit,
            onNavigateUp: () -> Unit,
            onLaunchCardPurchase: (PaymentProviderInput.OneClickSign) -> Unit,
            onLaunchSwishPurchase: (String) -> Unit,
        ) ->
    OngoingPurchaseViewModel(
        get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        onNavigateToConfirmation = onNavigateToConfirmation,
        onNavigateToStart = onNavigateToStart,
        onNavigateUp = onNavigateUp,
        onLaunchCardPurchase = onLaunchCardPurchase,
        onLaunchSwishPurchase = onLaunchSwishPurchase,
        tracker = get(),
    )
}

/**
 * No definition parameters are declared, so this view model can be requested without parametersOf.
 * All five constructor arguments come from the graph.
 */
val orderHistoryViewModelDefinition: Definition<OrderHistoryViewModel> = {
    OrderHistoryViewModel(get(), get(), get(), get(), get())
}

// The order id to show first is the definition parameter; it may be null.
val ticketGalleryViewModelDefinition: Definition<TicketGalleryViewModel> = { (orderId: String?) ->
    TicketGalleryViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), orderId)
}

/**
 * Like the order history definition, it needs no caller-supplied values. All five constructor
 * arguments come from the graph.
 */
val paymentSettingsViewModelDefinition: Definition<PaymentSettingsViewModel> = {
    PaymentSettingsViewModel(get(), get(), get(), get(), get())
}

/**
 * Both constructor arguments are resolved by type. A missing binding for either fails when the
 * view model is first created, not when the module loads.
 */
val colorThemeViewModelDefinition: Definition<ColorThemeViewModel> = {
    ColorThemeViewModel(get(), get())
}

/**
 * The three parameters fill the first three constructor slots in this order: traveller category,
 * ticket category, then the loss-guarantee flag. For example, a caller passes
 * parametersOf(travellerCategory, ticketCategory, false) to get a selector with the loss guarantee
 * inactive. The last four slots come from the graph.
 */
val productSelectorViewModelDefinition: Definition<ProductSelectorViewModel> =
    { (travellerCategory: TravellerCategory, ticketCategory: TicketCategory, travelCardLossGuaranteeActive: Boolean) ->
        ProductSelectorViewModel(travellerCategory, ticketCategory, travelCardLossGuaranteeActive, get(), get(), get(), get())
    }

/**
 * Koin keys each entry by its class, so the two PaymentProviderWebViewViewModel registrations do
 * not collide even though their simple names match.
 */
val ticketViewModelModule = module {
    // Entries given a Factory value pass it where a Definition is expected. That value's own
    // lambda decides which dependencies and parameters the view model needs.
    viewModel<HtmlReceiptViewModel>(definition = HtmlReceiptViewModelFactory)
    viewModel<PaymentProviderWebViewViewModel>(definition = paymentProviderWebViewViewModelDefinition)
    viewModel<com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.PaymentProviderWebViewViewModel>(
        definition = purchaseSettingsPaymentProviderWebViewViewModelDefinition
    )
    // A request for this view model must carry the five navigation callbacks, because the
    // definition destructures them before building the instance.
    viewModel<OngoingPurchaseViewModel>(definition = ongoingPurchaseViewModelDefinition)
    viewModel<OrderHistoryViewModel>(definition = orderHistoryViewModelDefinition)
    // The caller passes the order id, or null, as the single parameter, and it fills the last
    // constructor slot.
    viewModel<TicketGalleryViewModel>(definition = ticketGalleryViewModelDefinition)
    viewModel<PaymentSettingsViewModel>(definition = paymentSettingsViewModelDefinition)
    viewModel<ColorThemeViewModel>(definition = colorThemeViewModelDefinition)
    // Callers must pass exactly two (String) -> Unit parameters, startBankId first and
    // lossGuaranteeInfoPressed second. They are bound by position, so swapping them swaps the
    // callbacks, and leaving either out makes resolution fail. The device name comes from a String
    // definition qualified as "deviceName", which must exist somewhere in the graph.
    viewModel { (startBankId: (String) -> Unit, lossGuaranteeInfoPressed: (String) -> Unit) ->
        BankIdAuthenticationViewModel(
            get<LossGuaranteeHolderRepository>(),
            get<LoginRepository>(),
            get<TicketRepository>(),
            get<UserTokenRepository>(),
            get<String>(named("deviceName")),
            get<DeviceIdProvider>(),
            get<StringProvider>(),
            startBankId,
            lossGuaranteeInfoPressed,
            get<Tracking>(),
        )
    }
    // From here on, each entry except the last reuses a prebuilt Definition value. Any parameters
    // those view models expect are set by those values, not by this module.
    viewModel<RecreateTicketViewModel>(definition = RecreateTicketViewModelFactory)
    viewModel<RedeemVoucherViewModel>(definition = RedeemVoucherViewModelFactory)
    viewModel<MySlCardViewModel>(definition = MySlCardViewModelFactory)
    viewModel<SlCardDetailsViewModel>(definition = SlCardDetailsViewModelFactory)
    viewModel<ProductsViewModel>(definition = ProductsViewModelFactory)
    viewModel<CheckoutViewModel>(definition = CheckoutViewModelFactory)
    viewModel<ConfirmationViewModel>(definition = ConfirmationViewModelFactory)
    viewModel<ProductComposeViewModel>(definition = ProductComposeViewModelFactory)
    // Resolving this entry needs the three parameters described at its definition, in that same
    // order.
    viewModel<ProductSelectorViewModel>(definition = productSelectorViewModelDefinition)
}
