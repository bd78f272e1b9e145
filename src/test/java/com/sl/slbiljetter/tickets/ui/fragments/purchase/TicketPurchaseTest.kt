/*
 * Drives buying an app ticket end to end under Robolectric. setUp starts the stub servers, loads
 * the bundled remote config and starts Koin. checkOut walks the products, product and checkout
 * view models to an order paid by a saved card. ongoingPurchase turns that order into the card
 * input, and payInProvider opens the input in TicketsPaymentProviderActivity and reads back a
 * CardPurchaseResult. Every wait goes through the local awaitTrue, which runs the main looper and
 * moves its clock.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialogState
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.DefaultButtonItem
import com.sl.slbiljetter.sharedfeatures.util.resource.FormattedStringRes
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables.buttonItem
import androidx.lifecycle.SavedStateHandle
import com.sl.slbiljetter.di.AlarmsAllowedProviderDefinition
import com.sl.slbiljetter.di.CardOrderSlAppApiServiceDefinition
import com.sl.slbiljetter.di.DeviceIdProviderDefinition
import com.sl.slbiljetter.di.MainContentHelperDefinition
import com.sl.slbiljetter.di.MoreContentHelperDefinition
import com.sl.slbiljetter.di.NotificationSchedulerDefinition
import com.sl.slbiljetter.di.NotificationsAllowedProviderDefinition
import com.sl.slbiljetter.di.OrderCreatorDefinition
import com.sl.slbiljetter.di.OrderIdManagerDefinition
import com.sl.slbiljetter.di.OrderManagerDefinition
import com.sl.slbiljetter.di.PurchaseConfirmationItemStringProviderDefinition
import com.sl.slbiljetter.di.StringProviderDefinition
import com.sl.slbiljetter.di.SwishOrderSlAppApiServiceDefinition
import com.sl.slbiljetter.di.SwishUtilFactory
import com.sl.slbiljetter.di.TicketLimitHelperDefinition
import com.sl.slbiljetter.tickets.ui.util.TicketLimitHelper
import com.sl.slbiljetter.di.TicketsPaymentWebViewClientFactory
import com.sl.slbiljetter.di.TrackingDefinition
import com.sl.slbiljetter.di.deviceModule
import com.sl.slbiljetter.di.viewModelModule
import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.domain.ticket.paymentprovider.PaymentProvider
import com.sl.slbiljetter.domain.ticket.travelcard.PaymentType
import com.sl.slbiljetter.repositories.PaymentProviderRepository
import com.sl.slbiljetter.repositories.di.repositoryModule
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.CardPurchaseResult
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.LaunchPaymentProvider
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderInput
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.TicketsPaymentProviderActivity
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023.ConfirmationParametersProvider
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023.ConfirmationViewModel
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023.OrderViewState
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing.OngoingPurchaseViewModel
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing.OngoingPurchaseViewModel.UIState
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.CheckoutViewModel
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.CheckoutItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.PaymentSelectionState
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductComposeViewModel
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.ProductParametersProvider
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.ProductsNavigationState
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.ProductsViewModel
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductContentItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductScreenState
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.PurchaseRestriction
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.sl.android.config.RemoteConfig
import stubs.StubServers

/**
 * Buying an app ticket: the purchase screens' view models come from the app's Koin modules
 * with the parameters their screens pass, reach the stub servers that the bundled remote config
 * points at, and pay by card in the app's payment-provider activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketPurchaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp for every helper's get calls. It is only valid until tearDown stops Koin.
     */
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        // Started before anything that can send a request, so the servers are up when the view
        // models first call them.
        StubServers.start()
        // Robolectric's device has no Android id; a real device always has one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // runBlocking waits for init, so the bundled default config is in place before Koin makes
        // any definition.
        runBlocking { RemoteConfig.getInstance(app).init("sl-android-remote-config", com.sl.slbiljetter.R.raw.default_config, true) }
        // startKoin returns the KoinApplication, and its Koin is kept for the tests' get calls.
        koin = startKoin {
            androidContext(app)
            // The part of the app module that the purchase uses, with the app's own definitions.
            modules(repositoryModule, deviceModule, viewModelModule, module {
                // Any definition that asks for the scope named coroutine_app_scope gets this one,
                // which runs on the IO dispatcher.
                single<CoroutineScope>(named("coroutine_app_scope")) { CoroutineScope(Dispatchers.IO) }
                single(definition = StringProviderDefinition)
                single(definition = DeviceIdProviderDefinition)
                single(definition = TrackingDefinition)
                single(definition = SwishUtilFactory)
                single(definition = MainContentHelperDefinition)
                single(definition = MoreContentHelperDefinition)
                single(definition = TicketLimitHelperDefinition)
                single(definition = OrderCreatorDefinition)
                single(definition = OrderIdManagerDefinition)
                single(definition = OrderManagerDefinition)
                single(definition = SwishOrderSlAppApiServiceDefinition)
                single(definition = CardOrderSlAppApiServiceDefinition)
                single(definition = PurchaseConfirmationItemStringProviderDefinition)
                single(definition = AlarmsAllowedProviderDefinition)
                single(definition = NotificationsAllowedProviderDefinition)
                single(definition = NotificationSchedulerDefinition)
                // A factory, unlike the singles above: each get makes a new web view client.
                factory(definition = TicketsPaymentWebViewClientFactory)
            })
        }.koin
    }

    /**
     * Without stopKoin, the next test's startKoin would throw because a Koin is already started.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Runs the main looper until [condition] holds. Its clock moves on to each delayed task as the app
     * reaches it (the order polling's delays), however slow the machine: the wait is bounded by a minute
     * of the app's time, and by two minutes of wall time while the app only waits for the servers.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        // The main looper's shadow, whose idle and runToNextTask run the app's main-thread work.
        val looper = shadowOf(Looper.getMainLooper())
        // Robolectric's uptime clock only moves when runToNextTask moves it, so this bounds the
        // wait by 60 seconds of the app's time.
        val end = SystemClock.uptimeMillis() + 60_000
        // While the app waits on server replies on other threads, no task is queued and the app's
        // clock stands still. Wall time then bounds the wait.
        val wallEnd = System.currentTimeMillis() + 120_000
        // The condition is checked first, so a condition that already holds returns without
        // running the looper.
        while (!condition() && SystemClock.uptimeMillis() < end && System.currentTimeMillis() < wallEnd) {
            // Runs every task due now, without moving the clock.
            looper.idle()
            // Breaking here keeps the clock from moving past the point where the condition came
            // true.
            if (condition()) break
            // A zero next-task time means nothing is queued. Otherwise the clock jumps to the next
            // delayed task, such as a polling delay, and runs it. With nothing queued, a 20 ms
            // sleep lets the IO threads answer.
            if (looper.nextScheduledTaskTime > Duration.ZERO) looper.runToNextTask() else Thread.sleep(20)
        }
        // Reached when either bound runs out, and then the test fails here with the condition
        // still false.
        assertTrue(condition())
    }

    /** Products, product and checkout with a saved card, as the screens pass them on: the order and its payment. */
    private fun checkOut(productCode: String): Pair<Order, PaymentType> {
        // The products screen's parameters, with both arguments null.
        val products = koin.get<ProductsViewModel>(parameters = ProductParametersProvider(null, null))
        val navigations = mutableListOf<ProductsNavigationState>()
        products.onNavigate = { navigations += it }
        products.reload()
        // The prices exist only once the main screen has loaded.
        awaitTrue { products.productScreenState.value is ProductScreenState.MainScreen }
        (products.productScreenState.value as ProductScreenState.MainScreen).pages.first()
            .filterIsInstance<ProductContentItem.Price>().forEach { it.onClick() }
        // Clicking every price on the first page sends one ToProduct per product, and the one with
        // the requested code is taken. If the first page lacks it, first throws.
        val toProduct = navigations.filterIsInstance<ProductsNavigationState.ToProduct>().first { it.productCode == productCode }

        // Passed in the order the screen passes them: code, bearer id, no restriction, and the
        // category from the navigation.
        val product = koin.get<ProductComposeViewModel> {
            parametersOf(toProduct.productCode, toProduct.travelCardBearerId, PurchaseRestriction.NONE, toProduct.category)
        }
        // An adult product opens with one adult traveller chosen.
        awaitTrue { product.counterState.numberOfAdults.value == 1 }
        // createOrder suspends. The order it builds must carry the product code chosen above.
        val order = runBlocking { product.createOrder() }
        assertEquals(productCode, order.productCode)

        // Stores a saved card, card-1, before the checkout view model is made.
        runBlocking { koin.get<PaymentProviderRepository>().addPaymentProvider(PaymentProvider("card-1", "**** 4242")) }
        val checkout = koin.get<CheckoutViewModel> { parametersOf(order) }
        // Holds the order and payment type that checkout hands to the ongoing-purchase navigation.
        var chosen: Pair<Order, PaymentType>? = null
        checkout.onNavigateToOnGoingPurchase = { o, paymentType -> chosen = o to paymentType }
        // The continue button only appears once checkout has built its list.
        awaitTrue { checkout.itemsList.any { it is CheckoutItem.ContinueButton } }
        // The card reference and the payment selection are both set to card-1.
        checkout.onSelectedCardReferenceChanged("card-1")
        checkout.onSelectedPaymentMethodChanged(PaymentSelectionState.Card("card-1"))
        // Waits until the selection has reached the flow, so continuing does not act on the
        // earlier choice.
        awaitTrue { checkout.selectedPaymentMethodFlow.value is PaymentSelectionState.Card }
        // single() requires exactly one continue button in the list.
        checkout.itemsList.filterIsInstance<CheckoutItem.ContinueButton>().single().action()
        awaitTrue { chosen != null }
        // Not null, because awaitTrue has asserted it.
        return chosen!!
    }

    /**
     * Records what the ongoing-purchase view model's navigation callbacks receive. Each field
     * stays null or false until its callback runs.
     */
    private class Navigation {
        var cardInput: PaymentProviderInput.OneClickSign? = null
        var confirmation: String? = null
        var start: String? = null
        var up = false
    }

    /**
     * Makes the view model, then returns only once it has produced the card input.
     */
    private fun ongoingPurchase(order: Order, paymentType: PaymentType, nav: Navigation): OngoingPurchaseViewModel =
        koin.get<OngoingPurchaseViewModel> {
            // The callbacks must come in the order the view model's definition takes them:
            // confirmation, start, up, card input, an ignored String callback, then a fresh
            // SavedStateHandle.
            parametersOf(
                { id: String -> nav.confirmation = id }, { id: String -> nav.start = id }, { nav.up = true },
                { input: PaymentProviderInput.OneClickSign -> nav.cardInput = input }, { _: String -> },
                SavedStateHandle(),
            )
        }.apply {
            // Set after construction, as the screen does, and read by the order creation already
            // started on the IO dispatcher.
            this.order = order
            this.paymentType = paymentType
            // The view model starts creating the order on the io dispatcher as it is made, and reads both
            // there; on a busy machine that read can come first, which the screen shows as an error with
            // a retry button. The user retries.
            awaitTrue { nav.cardInput != null || uiState.value is UIState.Error }
            // One retry after the error. Callers then wait for cardInput themselves.
            if (nav.cardInput == null) onRetryClicked()
        }

    /** Opens the payment provider as the card launcher does, and returns its result as the launcher reads it. */
    private fun payInProvider(input: PaymentProviderInput, providerReturn: (TicketsPaymentProviderActivity, WebView) -> Unit): CardPurchaseResult {
        // The same contract the card launcher uses, so the intent and the result parsing match the
        // app's.
        val contract = LaunchPaymentProvider()
        // setup takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(TicketsPaymentProviderActivity::class.java, contract.createIntent(app, input)).setup()
        val activity = controller.get()
        val webView = activity.findViewById<WebView>(com.sl.slbiljetter.tickets.R.id.payment_provider_webview)
        // Waits until the web view has loaded the redirect URL. The cast means only a OneClickSign
        // input is expected here.
        awaitTrue { shadowOf(webView).lastLoadedUrl == (input as PaymentProviderInput.OneClickSign).redirectUrl }
        // Plays the provider's page or the user against the open activity.
        providerReturn(activity, webView)
        awaitTrue { activity.isFinishing }
        // Reads the result code and intent that the activity set as it finished, as the launcher
        // would.
        return contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
    }

    @Test
    fun aTicketIsBoughtByCardAndItsOrderConfirmed() {
        // VUX30D is bought through the full checkout, paid with the saved card.
        val (order, paymentType) = checkOut("VUX30D")
        // Choosing the saved card gives a card payment with its reference.
        assertEquals(PaymentType.Card("card-1"), paymentType)

        val nav = Navigation()
        val ongoing = ongoingPurchase(order, paymentType, nav)
        awaitTrue { nav.cardInput != null }
        // The order id is the last path segment of the redirect URL.
        val orderId = nav.cardInput!!.redirectUrl.substringAfterLast('/')
        // The payment stand-in pays only here; the provider's page then returns to the app.
        assertTrue(StubServers.pay(orderId.toInt()))
        // The page's success address is fed to the client as if the page had navigated there.
        val result = payInProvider(nav.cardInput!!) { _, webView ->
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "http://www.payment.success/")
        }
        assertEquals(CardPurchaseResult.Success, result)
        // Handed back as the launcher's callback would.
        ongoing.onCardPurchaseActivityResult(result)
        awaitTrue { nav.confirmation != null }
        // The confirmation navigation carries the same order id that was paid.
        assertEquals(orderId, nav.confirmation)

        // The confirmation screen's parameters: the paid order id, null, false and the order's
        // product code.
        val confirmation = koin.get<ConfirmationViewModel>(parameters = ConfirmationParametersProvider(orderId, null, false, order.productCode))
        awaitTrue { confirmation.viewState.value is OrderViewState.OrderCollected }
        // The price that the collected order shows, as read from the stub servers.
        assertEquals(1010, (confirmation.viewState.value as OrderViewState.OrderCollected).item.price)
    }

    @Test
    fun aProviderReturnWithoutPaymentConfirmsNothingAndBackCancels() {
        val (order, paymentType) = checkOut("VUX30D")
        val nav = Navigation()
        val ongoing = ongoingPurchase(order, paymentType, nav)
        awaitTrue { nav.cardInput != null }

        // The page's success return alone is not a purchase: the order stays unpaid on the server.
        val result = payInProvider(nav.cardInput!!) { _, webView ->
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "http://www.payment.success/")
        }
        // A success result from the page, for an order the server holds as unpaid.
        ongoing.onCardPurchaseActivityResult(result)
        // The view model shows an error rather than confirming.
        awaitTrue { ongoing.uiState.value is UIState.Error }
        assertEquals(null, nav.confirmation)
        // Neither the confirmation nor the start navigation has run.
        assertEquals(null, nav.start)

        // Back in the provider cancels, and the purchase screen is left.
        val cancelled = payInProvider(nav.cardInput!!) { activity, _ -> @Suppress("DEPRECATION") activity.onBackPressed() }
        // Back in the provider finishes it with Canceled.
        assertEquals(CardPurchaseResult.Canceled, cancelled)
        ongoing.onCardPurchaseActivityResult(cancelled)
        // A Canceled result leaves the purchase screen through the up callback.
        assertTrue(nav.up)
    }

    @Test
    fun thePaymentPageIsStillShownWhenTheScreenTurns() {
        val (order, paymentType) = checkOut("VUX30D")
        val nav = Navigation()
        ongoingPurchase(order, paymentType, nav)
        awaitTrue { nav.cardInput != null }

        // Built directly with the launcher's intent, so the test holds the controller and can
        // recreate it.
        val controller = Robolectric.buildActivity(TicketsPaymentProviderActivity::class.java, LaunchPaymentProvider().createIntent(app, nav.cardInput!!)).setup()
        // Turning the screen makes the activity anew from its saved state.
        controller.recreate()
        // Typed as nullable, so a missing view fails on assertNotNull.
        val webView = controller.get().findViewById<WebView?>(com.sl.slbiljetter.tickets.R.id.payment_provider_webview)
        assertNotNull(webView)
        // The new activity loads the same redirect URL again.
        awaitTrue { shadowOf(webView!!).lastLoadedUrl == nav.cardInput!!.redirectUrl }
    }

    @Test
    fun aGroupTicketForOneTravellerAsksForTwoInsteadOfPaying() {
        // A group ticket, VUX, with no bearer and no restriction.
        val product = koin.get<ProductComposeViewModel> { parametersOf("VUX", null, PurchaseRestriction.NONE, TravellerCategory.GROUP) }
        product.setAdults(1)
        // Waits until the sum has been worked out: its first part a FormattedStringRes whose first
        // format argument is 42.
        awaitTrue { (product.payReadableSum.value.firstOrNull() as? FormattedStringRes)?.formatArgs?.firstOrNull() == 42 }
        var button: DefaultButtonItem? = null
        val orders = mutableListOf<Order>()
        // buttonItem is composable, so it is called inside setContent, which stores it for the
        // test.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { button = product.buttonItem { orders += it } }
        // Runs the composition, so the button exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        button!!.onClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One traveller on a group ticket gets a dialog instead of an order.
        assertTrue(product.commonDialogState.value is CommonDialogState.ButtonDialog)
        // The order callback never ran.
        assertEquals(emptyList<Order>(), orders)
    }

    /**
     * With the states matched to the total, single and period counters in order, each one moves on
     * its own between the two cases.
     */
    @Test
    fun eachTicketCounterWarnsAndStopsAtItsOwnLimit() {
        val limits = koin.get<TicketLimitHelper>()
        // Total 23 gives Warning, 20 single tickets give Error, and 2 period tickets give Ok.
        assertEquals(
            TicketLimitHelper.TicketLimitStates(TicketLimitHelper.TicketLimitState.Warning, TicketLimitHelper.TicketLimitState.Error, TicketLimitHelper.TicketLimitState.Ok),
            limits.getTicketLimitStates(TicketLimitHelper.PurchasedTicketsCounter(total = 23, singleTickets = 20, periodTickets = 2)),
        )
        // Total 24 moves to Error, 17 single tickets fall back to Ok, and 3 period tickets reach
        // Warning.
        assertEquals(
            TicketLimitHelper.TicketLimitStates(TicketLimitHelper.TicketLimitState.Error, TicketLimitHelper.TicketLimitState.Ok, TicketLimitHelper.TicketLimitState.Warning),
            limits.getTicketLimitStates(TicketLimitHelper.PurchasedTicketsCounter(total = 24, singleTickets = 17, periodTickets = 3)),
        )
    }
}
