/*
 * Builds each More screen's view model directly against repositories from the app's
 * repositoryModule and checks the state it reaches. setUp starts the stub servers, gives the
 * device an Android id and loads the remote config from the bundled default before any repository
 * is resolved from Koin. View models load asynchronously, so every check polls their state flows
 * with awaitTrue. Stored values live in the app's preferences and the stub servers, so some checks
 * look for an item among possibly earlier ones instead of an exact list. Koin is stopped after
 * each test.
 */
package com.sl.slbiljetter.more

import com.sl.slbiljetter.awaitTrue
import android.app.Application
import android.provider.Settings
import com.sl.slbiljetter.more.ui.colortheme.ColorThemeViewModel
import com.sl.slbiljetter.more.ui.developer.DeveloperSettingsViewModel
import com.sl.slbiljetter.more.ui.developer.models.SettingsItem
import com.sl.slbiljetter.more.ui.faq.FaqViewModel
import com.sl.slbiljetter.more.ui.faq.models.FaqItem
import com.sl.slbiljetter.more.ui.more.MoreViewModel
import com.sl.slbiljetter.more.ui.notifications.NotificationItem
import com.sl.slbiljetter.more.ui.notifications.NotificationSettingsViewModel
import com.sl.slbiljetter.more.ui.orderhistory.OrderHistoryViewModel
import com.sl.slbiljetter.more.ui.orderhistory.models.OrderHistoryContentItem
import com.sl.slbiljetter.more.ui.paymentsettings.PaymentSettingsViewModel
import com.sl.slbiljetter.more.ui.paymentsettings.TrackingNoOp
import com.sl.slbiljetter.more.ui.paymentsettings.models.PaymentSettingItem
import com.sl.slbiljetter.more.ui.receipt.HtmlReceiptViewModel
import com.sl.slbiljetter.more.ui.receipt.ReceiptEmailSent
import com.sl.slbiljetter.more.ui.recreatetickets.RecreateTicketViewModel
import com.sl.slbiljetter.more.ui.tracking.ToggleTrackingViewModel
import com.sl.slbiljetter.domain.ticket.order.BearerType
import com.sl.slbiljetter.domain.ticket.travelcard.OrderProduct
import com.sl.slbiljetter.repositories.AppPreferencesRepository
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.repositories.di.repositoryModule
import com.sl.slbiljetter.repositories.more.MorePreferencesRepository
import com.sl.slbiljetter.repositories.notifications.NotificationsRepository
import com.sl.slbiljetter.repositories.tracking.TrackingRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.repositories.util.DeviceIdProviderImpl
import com.sl.slbiljetter.sharedfeatures.util.notifications.NotificationSchedulerImpl
import com.sl.slbiljetter.sharedresources.AlarmsAllowedProviderImpl
import com.sl.slbiljetter.sharedresources.NotificationsAllowedProviderImpl
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.sharedresources.StringProviderImpl
import com.sl.slbiljetter.sharedresources.config.ConfigConstants
import com.sl.slbiljetter.sharedfeatures.util.SwishUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import se.sl.android.config.RemoteConfig
import stubs.StubServers

/**
 * The More screens' view models on the app's repositories, which reach the
 * stub servers that the bundled remote config points at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreViewModelsTest {
    /**
     * This is the Robolectric application that backs Koin's androidContext and the view models
     * that take an Application.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Kept from startKoin so the tests can resolve repositories with koin.get.
     */
    private lateinit var koin: Koin
    /**
     * This single no-op tracker is passed to every view model built in this class.
     */
    private val tracker = TrackingNoOp()

    /**
     * The order matters: the servers and the remote config are ready before startKoin, so
     * repositories created afterwards find them.
     */
    @Before
    fun setUp() {
        // Started again before every test rather than once per class.
        StubServers.start()
        // Robolectric's device has no Android id; a real device always has one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // runBlocking waits until the bundled default config is loaded, so no view model reads the
        // config before it is set.
        runBlocking { RemoteConfig.getInstance(app).init("sl-android-remote-config", com.sl.slbiljetter.R.raw.default_config, true) }
        koin = startKoin {
            androidContext(app)
            modules(repositoryModule, module {
                // The app-wide scope is bound under the name coroutine_app_scope and runs on
                // Dispatchers.IO; nothing here cancels it.
                single<CoroutineScope>(named("coroutine_app_scope")) { CoroutineScope(Dispatchers.IO) }
                // DeviceIdProviderImpl reads from the context, and ANDROID_ID was put into the
                // secure settings just above.
                single<DeviceIdProvider> { DeviceIdProviderImpl(androidContext()) }
                single<StringProvider> { StringProviderImpl(androidContext()) }
            })
        }.koin
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun orderHistoryListsThePaidOrderWhoseReceiptIsShownAndSent() {
        // The cast throws as soon as the server does not answer with Success, which fails the test
        // before payment is attempted. A random UUID gives each run a fresh value for the last
        // argument.
        val order = runBlocking {
            koin.get<PurchaseRepository>().createOrder(42, listOf(OrderProduct("VUX", 1, false)), "", BearerType.SLAPP, false, java.util.UUID.randomUUID().toString())
        } as NetworkResponse.Success
        // The stub takes the order id as an Int, so a non-numeric order id would throw in toInt.
        assertTrue(StubServers.pay(order.data.orderId.toInt()))
        // The receipt address is stored before the receipt view model is built, and its
        // ShowReceipt state is expected to allow sending.
        runBlocking { koin.get<MorePreferencesRepository>().updateReceiptEmail("traveller@example.com") }

        // Each koin.get resolves from the type of its constructor parameter.
        val history = OrderHistoryViewModel(koin.get(), koin.get(), koin.get(), koin.get(), tracker)
        awaitTrue { history.uiState.value is com.sl.slbiljetter.more.ui.orderhistory.UIState.Result }
        val links = (history.uiState.value as com.sl.slbiljetter.more.ui.orderhistory.UIState.Result).receipts
            .filterIsInstance<OrderHistoryContentItem.ReceiptLinkItem>()
        // Uses any rather than an exact list, because receipts from other orders can be listed as
        // well.
        assertTrue(links.any { it.orderId == order.data.orderId })

        val receipt = HtmlReceiptViewModel(app, koin.get(), koin.get(), koin.get())
        // The receipt is loaded only after setOrderId, which is why the screen state is polled
        // next.
        receipt.setOrderId(order.data.orderId)
        awaitTrue { receipt.screenState.value is com.sl.slbiljetter.more.ui.receipt.UIState.ShowReceipt }
        val shown = receipt.screenState.value as com.sl.slbiljetter.more.ui.receipt.UIState.ShowReceipt
        // Checks that the receipt HTML names the product code of the order, VUX.
        assertTrue(shown.canSendReceipt && shown.html.contains("VUX"))
        // Sending is asynchronous; receiptSent changes to SENT only after the stub server has
        // taken the email.
        receipt.onSendReceiptClicked()
        awaitTrue { receipt.receiptSent.value == ReceiptEmailSent.SENT }
        // Entries in the stub outbox begin with the recipient's address.
        assertTrue(StubServers.outbox.any { it.startsWith("traveller@example.com") })
    }

    @Test
    fun anInvalidReceiptAddressIsRejectedAndNotStored() {
        // The same repository instance is given to the view model and read back here.
        val prefs = koin.get<MorePreferencesRepository>()
        val vm = OrderHistoryViewModel(koin.get(), koin.get(), koin.get(), prefs, tracker)
        // traveller@example has no dot in its domain part and must be rejected, with the dialog
        // flag raised instead of anything being stored.
        vm.storeEmail("traveller@example")
        awaitTrue { vm.showBadAddressDialog.value }
        // This compares against the bad address only, because an address stored earlier may still
        // be there.
        assertTrue(runBlocking { prefs.getReceiptEmailFlow().first() } != "traveller@example")
        vm.storeEmail("traveller@example.se")
        // The store is asynchronous, so the valid address is polled for until it shows up.
        awaitTrue { runBlocking { prefs.getReceiptEmailFlow().first() } == "traveller@example.se" }
    }

    @Test
    fun faqListsEachSectionHeaderBeforeItsQuestions() {
        // The questions come from the app's resources through the Application, and their tracking
        // goes to the no-op tracker.
        val vm = FaqViewModel(app, koin.get(), tracker)
        awaitTrue { vm.uiState.value is com.sl.slbiljetter.more.ui.faq.UIState.Result }
        val items = (vm.uiState.value as com.sl.slbiljetter.more.ui.faq.UIState.Result).items
        // The first item must be a section title, so no question comes before its header.
        assertTrue(items.first() is FaqItem.Title)
        assertTrue(items.any { it is FaqItem.ExpandableItem })
    }

    @Test
    fun trackingConsentIsStoredAndReadBack() {
        // A throwaway view model writes the consent. A second, fresh one must then read it back
        // from TrackingRepository, which shows the value was stored and not only held in memory.
        ToggleTrackingViewModel(koin.get(), tracker).onSwitch(true)
        awaitTrue { runBlocking { koin.get<TrackingRepository>().getTrackingPermittedFlow().first() } }
        val vm = ToggleTrackingViewModel(koin.get(), tracker)
        awaitTrue { vm.uiState.value == com.sl.slbiljetter.more.ui.tracking.UIState.Result(true) }
    }

    @Test
    fun colorThemeChoiceIsStored() {
        // The mode value is passed through unchanged; the repository flow must then give back the
        // same number, 2.
        ColorThemeViewModel(koin.get(), tracker).storeThemeMode(2)
        awaitTrue { runBlocking { koin.get<AppPreferencesRepository>().getThemeModeFlow().first() } == 2 }
    }

    @Test
    fun recreateTicketsAndTheMoreHubShowTheAppIdFromTheUserToken() {
        val recreate = RecreateTicketViewModel(app, koin.get(), tracker, koin.get())
        awaitTrue { recreate.uiState.value is com.sl.slbiljetter.more.ui.recreatetickets.UIState.Result }
        // The ticket recreation screen shows the app id. The placeholder string <error> means it
        // could not be read.
        val appId = (recreate.uiState.value as com.sl.slbiljetter.more.ui.recreatetickets.UIState.Result).appId
        assertTrue(appId != "<error>")

        // isLightModeEnabled is a constructor argument here instead of being read from the system.
        val more = MoreViewModel(app, koin.get(), koin.get(), koin.get(), tracker, isLightModeEnabled = true)
        // Nothing loads until initialize is called, so the token is polled for after it.
        more.initialize()
        awaitTrue { more.uiState.value.token != null }
        // The app id is the token's first dash-separated part; for example, a token "abc-123"
        // gives "abc".
        assertEquals(appId, more.uiState.value.token!!.split("-").first())
        // A fresh user has no active loss guarantee.
        assertEquals(false, more.uiState.value.lossGuaranteeActive)
    }

    @Test
    fun paymentSettingsOfferToAddACardWhenNoneIsSaved() {
        // SwishUtil is built from the application directly; the other dependencies come from Koin.
        val vm = PaymentSettingsViewModel(koin.get(), SwishUtil(app), koin.get(), koin.get(), tracker)
        awaitTrue { vm.uiState.value is com.sl.slbiljetter.more.ui.paymentsettings.UIState.Result }
        // With no saved card, the only item is the offer to add one.
        assertEquals(listOf(PaymentSettingItem.AddCard), vm.uiState.value.items)
    }

    @Test
    fun notificationSettingsListTheConfiguredProductsAndSwitchOneOn() {
        // On recent SDK levels exact alarms need permission, and the shadow grants it so the
        // scheduler can set them.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val notifications = koin.get<NotificationsRepository>()
        // The configuration lists code:duration pairs separated by commas. Here VUX and RAB both
        // get PT1H, and both end up under one row.
        runBlocking { notifications.addConfiguration("VUX:PT1H,RAB:PT1H") }
        val scheduler = NotificationSchedulerImpl(koin.get(), notifications, koin.get(), koin.get(), app)
        val vm = NotificationSettingsViewModel(
            scheduler, notifications, tracker, koin.get(), AlarmsAllowedProviderImpl(app), NotificationsAllowedProviderImpl(app)
        )
        vm.initialize()
        awaitTrue { vm.uiState.value is com.sl.slbiljetter.more.ui.notifications.UIState.Data }
        val row = (vm.uiState.value as com.sl.slbiljetter.more.ui.notifications.UIState.Data).items
            .filterIsInstance<NotificationItem.NotificationRowItem>().single()
        assertEquals("SINGLE", row.productCodeType)
        // No product has been marked notifiable yet, so the switch starts off.
        assertFalse(row.isChecked.value)

        // Switching the SINGLE type on marks every product code under it as notifiable, in the
        // order they were configured.
        vm.executeSwitch(true, "SINGLE")
        // isChecked is the row's own state, and it updates asynchronously after the switch.
        awaitTrue { row.isChecked.value }
        assertEquals(listOf("VUX", "RAB"), runBlocking { notifications.getAllNotifiableProductCodes().first() })
    }

    @Test
    fun developerSettingsStoreAnEditedValueThatOutlivesARestart() {
        // This is the same RemoteConfig instance that setUp initialised; it is initialised again
        // below with false as the last argument.
        val config = RemoteConfig.getInstance(app)
        runBlocking { config.init("sl-android-remote-config", com.sl.slbiljetter.R.raw.default_config, false) }
        val viewModel = DeveloperSettingsViewModel(app)
        // State is read again on every call, because each action can replace the Result and its
        // items.
        fun items() = (viewModel.uiState.value as com.sl.slbiljetter.more.ui.developer.UIState.Result).items
        // single fails unless exactly one toggle item is listed; it is switched on before the
        // Aztec value is edited.
        items().filterIsInstance<SettingsItem.ToggleItem>().single().onToggle(true)
        // The text item is found by its label, the config key, and given the new value as text.
        items().filterIsInstance<SettingsItem.TextItem>().single { it.label == ConfigConstants.AZTEC_ERROR_CORRECTION }.action("33")

        // Initialising again from the same default stands in for an app restart; the edited value
        // must still be there afterwards.
        runBlocking { config.init("sl-android-remote-config", com.sl.slbiljetter.R.raw.default_config, false) }
        // The default of -1 tells a missing key apart from the stored 33.
        assertEquals(33, config.getIntValue(ConfigConstants.AZTEC_ERROR_CORRECTION, -1))
    }
}
