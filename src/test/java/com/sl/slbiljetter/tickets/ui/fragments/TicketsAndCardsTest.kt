package com.sl.slbiljetter.tickets.ui.fragments

import com.sl.slbiljetter.await
import com.sl.slbiljetter.awaitTrue
import android.Manifest
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import com.sl.slbiljetter.KoinComposeLocals
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards.myTravelCardNavGraph
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sl.slbiljetter.di.AztecGeneratorFactory
import com.sl.slbiljetter.di.BodyDataDefinition
import com.sl.slbiljetter.di.DeviceIdProviderDefinition
import com.sl.slbiljetter.di.FooterDataDefinition
import com.sl.slbiljetter.di.HeaderDataDefinition
import com.sl.slbiljetter.di.NotificationSchedulerDefinition
import com.sl.slbiljetter.di.ScreenStateHelperDefinition
import com.sl.slbiljetter.di.StringProviderDefinition
import com.sl.slbiljetter.di.TicketDataManagerDefinition
import com.sl.slbiljetter.di.TicketGallerySorterFactory
import com.sl.slbiljetter.di.TicketTextProviderDefinition
import com.sl.slbiljetter.di.TickleValidatingDefinition
import com.sl.slbiljetter.di.TrackingDefinition
import com.sl.slbiljetter.di.deviceModule
import com.sl.slbiljetter.di.viewModelModule
import com.sl.slbiljetter.domain.ticket.order.BearerType
import com.sl.slbiljetter.domain.ticket.travelcard.DisplayText
import com.sl.slbiljetter.domain.ticket.travelcard.FutureTicket
import com.sl.slbiljetter.domain.ticket.travelcard.OrderProduct
import com.sl.slbiljetter.domain.ticket.travelcard.Validity
import com.sl.slbiljetter.repositories.LossGuaranteeHolderRepository
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.di.repositoryModule
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.repositories.tickets.travelcard.TravelCardRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.sharedresources.extensions.asBearerId
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.BankIdAlertState
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.BankIdAuthenticationViewModel
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.screen.BankIdAuthScreenState
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.HeaderState
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.ScreenState
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketGalleryAlert
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.TicketGalleryViewModel
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails.ActiveTextHelperImpl
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards.CustomAlertState
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.CustomAlertState as VoucherAlertState
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards.MySlCardScreenState
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards.MySlCardViewModel
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards.SlCardListItem
import com.sl.slbiljetter.tickets.ui.fragments.voucher.RedeemVoucherUiState
import com.sl.slbiljetter.tickets.ui.fragments.voucher.RedeemVoucherViewModel
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.SelectBearerItem
import java.time.Duration
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.sl.android.config.RemoteConfig
import stubs.CameraFrame
import stubs.StubServers
import com.sl.slbiljetter.ManifestProviders
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.android.material.textfield.TextInputEditText
import com.sl.slbiljetter.commons.util.databinding.addTextChangeListener
import com.sl.slbiljetter.commons.util.databinding.setMargins
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.RecreateTicketViewModel
import com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.pager.TicketsPager

/**
 * App tickets, SL travel cards, ticket codes and the loss guarantee with BankID:
 * the view models come from the app's Koin modules with the parameters their screens pass,
 * and reach the stub servers that the bundled remote config points at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketsAndCardsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        StubServers.start()
        // Robolectric's device has no Android id; a real device always has one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        runBlocking { RemoteConfig.getInstance(app).init("sl-android-remote-config", com.sl.slbiljetter.R.raw.default_config, true) }
        koin = startKoin {
            androidContext(app)
            // The part of the app module that these screens use, with the app's own definitions.
            modules(repositoryModule, deviceModule, viewModelModule, module {
                single<CoroutineScope>(named("coroutine_app_scope")) { CoroutineScope(Dispatchers.IO) }
                single(definition = StringProviderDefinition)
                single(definition = DeviceIdProviderDefinition)
                single(definition = TrackingDefinition)
                single(definition = AztecGeneratorFactory)
                single(definition = TicketGallerySorterFactory)
                single(definition = TicketDataManagerDefinition)
                single(definition = TicketTextProviderDefinition)
                single(definition = HeaderDataDefinition)
                single(definition = BodyDataDefinition)
                single(definition = FooterDataDefinition)
                single(definition = TickleValidatingDefinition)
                single(definition = ScreenStateHelperDefinition)
                single(definition = NotificationSchedulerDefinition)
            })
        }.koin
    }

    @After
    fun tearDown() = stopKoin()

    private fun appBearerId() = runBlocking {
        val deviceId = koin.get<DeviceIdProvider>().appInstallationId.first()
        koin.get<UserTokenRepository>().getToken(deviceId).first().asBearerId()
    }

    /** One ticket of [productCode] bought and paid for in the app, then the gallery opened on its order. */
    private fun galleryAfterBuying(productCode: String, sum: Int): TicketGalleryViewModel {
        val order = runBlocking {
            koin.get<PurchaseRepository>().createOrder(sum, listOf(OrderProduct(productCode, 1, false)), "", BearerType.SLAPP, false, java.util.UUID.randomUUID().toString())
        } as NetworkResponse.Success
        assertTrue(StubServers.pay(order.data.orderId.toInt()))
        return koin.get<TicketGalleryViewModel> { parametersOf(order.data.orderId) }.apply { initialize(true) }
    }

    @Test
    fun galleryShowsTheBoughtTicketAndActivatesIt() {
        val gallery = galleryAfterBuying("RAB72H", 235)
        awaitTrue { gallery.screenState.value is ScreenState.HasTickets }
        val ticket = (gallery.screenState.value as ScreenState.HasTickets).ticketStacks.single { it.ticket.productCode == "RAB72H" }.ticket
        assertEquals(HeaderState.DORMANT, ticket.headerContent.value.headerState)

        gallery.activateTicketClicked(ticket.ticketId)
        // Robolectric's clock, which the secure time runs on, stands still unless moved: the user
        // takes a few seconds to confirm.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        (gallery.ticketGalleryAlert.value as TicketGalleryAlert.ActivateAnotherTicket).onConfirm()
        awaitTrue {
            (gallery.screenState.value as? ScreenState.HasTickets)?.ticketStacks?.map { it.ticket }
                ?.any { it.ticketId == ticket.ticketId && it.headerContent.value.headerState == HeaderState.ACTIVE } == true
        }
    }

    /** Swiped to a ticket that came after the gallery opened, the pager reports that ticket as shown. */
    @Test
    fun aTicketAddedToTheOpenGalleryIsShownWhenSwipedTo() {
        // A product that no other test activates: an active ticket of the same product tops its stack.
        val gallery = galleryAfterBuying("RAB24H", 115)
        // The ticket just bought, dormant: an active one animates without end, so compose never idles.
        // The gallery can show the earlier tests' tickets before the bought one arrives.
        awaitTrue {
            (gallery.screenState.value as? ScreenState.HasTickets)?.ticketStacks
                ?.any { it.ticket.headerContent.value.headerState == HeaderState.DORMANT } == true
        }
        val stack = (gallery.screenState.value as ScreenState.HasTickets).ticketStacks
            .first { it.ticket.headerContent.value.headerState == HeaderState.DORMANT }
        // The suite's earlier screens can leave compose's own notifier of state changes stuck on the
        // main thread's old dispatcher: the test sends the notifications itself.
        val notifier = Snapshot.registerGlobalWriteObserver { Handler(Looper.getMainLooper()).post { Snapshot.sendApplyNotifications() } }
        val stacks = mutableStateOf(listOf(stack))
        val shown = mutableListOf<String>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        val compose = createEmptyComposeRule()
        compose.apply(object : Statement() {
            override fun evaluate() {
                ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
                    scenario.onActivity { activity ->
                        activity.setContent {
                            SlTheme { TicketsPager(0, stacks.value, 0, rememberCoroutineScope(), { shown += it }, {}, true) }
                        }
                    }
                    compose.waitForIdle()
                    stacks.value = listOf(stack, stack.copy(ticket = stack.ticket.copy(ticketId = "added")))
                    compose.waitForIdle()
                    compose.onRoot().performTouchInput { swipeLeft() }
                    compose.waitForIdle()
                }
            }
        }, Description.EMPTY).evaluate()
        notifier.dispose()
        assertEquals("added", shown.last())
    }

    private fun cardsScreen(): MySlCardViewModel =
        koin.get<MySlCardViewModel> { parametersOf(false) }.apply {
            onNavigate = {}
            initUiFlow()
        }

    /** A camera frame showing the QR code on the back of the card with [bearerId]. */
    private fun cardCodeFrame(bearerId: String): CameraFrame {
        val code = QRCodeWriter().encode("card/$bearerId", BarcodeFormat.QR_CODE, 320, 320)
        return CameraFrame(320, 320, ByteArray(320 * 320) { if (code[it % 320, it / 320]) 16 else -21 })
    }

    @Test
    fun aCardAddedByItsNumberIsListed() {
        val vm = cardsScreen()
        awaitTrue { vm.screenState.value != MySlCardScreenState.Loading }
        vm.checkInput("12345678901")
        awaitTrue {
            (vm.screenState.value as? MySlCardScreenState.ListCards)?.items
                ?.any { it is SlCardListItem.CardItem && it.travelCard.pan == "12345678901" } == true
        }
        assertEquals(CustomAlertState.None, vm.alertState.value)
    }

    @Test
    fun theCameraAllowedOpensTheScanScreenWhichScansOnAfterAFrameWithoutACode() {
        // ML Kit initialises itself from the manifest as the app starts.
        ManifestProviders.start(app)
        val vm = cardsScreen()
        awaitTrue { vm.screenState.value != MySlCardScreenState.Loading }
        vm.cameraUsageApproved()
        val scan = vm.screenState.value as MySlCardScreenState.ScanCard
        // The camera hands the screen's analyzer a frame with no code in it: ML Kit finds none, the
        // analyzer closes the frame for CameraX to send the next, and the scan screen stays, with no alert.
        val frame = CameraFrame(640, 480, ByteArray(640 * 480) { 0x60 })
        scan.analyzer.analyze(frame.imageProxy())
        awaitTrue { frame.closed }
        assertTrue(vm.screenState.value is MySlCardScreenState.ScanCard)
        assertEquals(CustomAlertState.None, vm.alertState.value)
    }

    @Test
    fun aCardsCodeInFrontOfTheCameraAddsTheCard() {
        ManifestProviders.start(app)
        val vm = cardsScreen()
        awaitTrue { vm.screenState.value != MySlCardScreenState.Loading }
        vm.cameraUsageApproved()
        // The code on the back of the card holds its bearer id as the last part of a path.
        val bearerId = runBlocking { (koin.get<TravelCardRepository>().getBearerIdFlow("55566677788").first() as NetworkResponse.Success).data }
        val frame = cardCodeFrame(bearerId)
        (vm.screenState.value as MySlCardScreenState.ScanCard).analyzer.analyze(frame.imageProxy())
        awaitTrue {
            (vm.screenState.value as? MySlCardScreenState.ListCards)?.items
                ?.any { it is SlCardListItem.CardItem && it.travelCard.bearerId == bearerId } == true
        }
        assertTrue(frame.closed)
    }

    /**
     * A voucher placed on a new SL card opens the card screen to scan it; the card scanned there (a
     * saved one, so that the test does not rest on the others' order) goes back to the voucher with it.
     */
    @Test
    fun aCardScannedForAVoucherGoesBackToTheVoucherWithIt() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ManifestProviders.start(app)
        val cards = koin.get<TravelCardRepository>()
        koin.get<MySlCardViewModel> { parametersOf(false) }.checkInput("10987654321")
        awaitTrue { runBlocking { cards.getSavedTravelCards() }.any { it.pan == "10987654321" } }
        val bearerId = runBlocking { (cards.getBearerIdFlow("10987654321").first() as NetworkResponse.Success).data }
        KoinComposeLocals.followRunningKoin()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        val toVoucher = mutableListOf<String>()
        // A compose rule for this test alone, as the class's other tests show no screen: its own dispatcher runs
        // the screen (the suite's earlier tests can leave the main thread's one stuck), and the test moves its
        // clock itself, as the camera preview does not let compose's idling settle.
        val compose = createEmptyComposeRule()
        compose.apply(object : Statement() {
            override fun evaluate() {
                lateinit var navigation: NavHostController
                compose.mainClock.autoAdvance = false
                ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
                    scenario.onActivity { activity ->
                        activity.setContent {
                            navigation = rememberNavController()
                            NavHost(navigation, "myTravelCard?addCardForVoucher=true") {
                                myTravelCardNavGraph(navigateUp = {}, navigateToTravelCardDetails = {}, navigateToRedeemVoucher = { toVoucher += it })
                            }
                        }
                    }
                    val scan = await {
                        compose.mainClock.advanceTimeByFrame()
                        val store = navigation.currentBackStackEntry?.viewModelStore
                        store?.keys()?.mapNotNull { store[it] }?.filterIsInstance<MySlCardViewModel>()?.singleOrNull()
                            ?.takeIf { it.screenState.value is MySlCardScreenState.ScanCardForVoucher }
                    }
                    (scan.screenState.value as MySlCardScreenState.ScanCardForVoucher).analyzer.analyze(cardCodeFrame(bearerId).imageProxy())
                    awaitTrue { compose.mainClock.advanceTimeByFrame(); toVoucher.isNotEmpty() }
                }
            }
        }, Description.EMPTY).evaluate()
        assertEquals(listOf(bearerId), toVoucher)
    }

    @Test
    fun anUnknownCardNumberIsRefusedAndNotSaved() {
        val vm = cardsScreen()
        awaitTrue { vm.screenState.value != MySlCardScreenState.Loading }
        val saved = runBlocking { koin.get<TravelCardRepository>().getSavedTravelCards() }
        vm.checkInput("99999999999")
        awaitTrue { vm.alertState.value is CustomAlertState.AlertItem }
        assertEquals(saved, runBlocking { koin.get<TravelCardRepository>().getSavedTravelCards() })
    }

    /** [code] typed and validated, and the app picked from the places that its ticket may go. */
    private fun codeValidatedWithTheAppPicked(code: String): RedeemVoucherViewModel {
        val vm = koin.get<RedeemVoucherViewModel> { parametersOf(null) }
        vm.onNavigate = {}
        val enter = vm.uiState.value as RedeemVoucherUiState.EnterVoucherCode
        enter.textFieldItem.onTextChange!!(code)
        enter.onValidateClick()
        awaitTrue { vm.uiState.value is RedeemVoucherUiState.SelectBearer }
        (vm.uiState.value as RedeemVoucherUiState.SelectBearer).items.filterIsInstance<SelectBearerItem.BearerItem>()
            .first { it.bearer?.type == "SLAPP" }.onClick()
        return vm
    }

    @Test
    fun aTicketCodeIsRedeemedToTheApp() {
        val vm = codeValidatedWithTheAppPicked("FREERIDE")
        (vm.uiState.value as RedeemVoucherUiState.SelectBearer).onProceedClick()
        awaitTrue { vm.uiState.value is RedeemVoucherUiState.RedeemSuccess }
        assertEquals(VoucherAlertState.None, vm.alertState.value)
    }

    @Test
    fun anUnknownTicketCodeShowsTheServersReason() {
        val vm = koin.get<RedeemVoucherViewModel> { parametersOf(null) }
        val enter = vm.uiState.value as RedeemVoucherUiState.EnterVoucherCode
        enter.textFieldItem.onTextChange!!("NOSUCHCODE")
        enter.onValidateClick()
        awaitTrue { vm.alertState.value is VoucherAlertState.AlertItem }
        assertEquals("Unknown ticket code", (vm.alertState.value as VoucherAlertState.AlertItem).message)
    }

    @Test
    fun anEmptyTicketCodeIsRefused() {
        val vm = koin.get<RedeemVoucherViewModel> { parametersOf(null) }
        (vm.uiState.value as RedeemVoucherUiState.EnterVoucherCode).onValidateClick()
        assertTrue(vm.alertState.value is VoucherAlertState.AlertItem)
        assertTrue(vm.uiState.value is RedeemVoucherUiState.EnterVoucherCode)
    }

    /**
     * Back from the choice of where the ticket goes: an emptied code is refused on the code entry,
     * and the new choice list that the code then gives redeems nothing until a choice is made on it.
     */
    @Test
    fun backToTheCodeEntryStartsTheChoiceAfresh() {
        val vm = codeValidatedWithTheAppPicked("GIFT72H2")
        vm.handleBackNavigation()
        val enter = vm.uiState.value as RedeemVoucherUiState.EnterVoucherCode
        enter.textFieldItem.onTextChange!!("")
        enter.onValidateClick()
        assertTrue(vm.uiState.value is RedeemVoucherUiState.EnterVoucherCode)
        enter.textFieldItem.onTextChange!!("GIFT72H2")
        enter.onValidateClick()
        awaitTrue { vm.uiState.value is RedeemVoucherUiState.SelectBearer }
        (vm.uiState.value as RedeemVoucherUiState.SelectBearer).onProceedClick()
        assertTrue(vm.uiState.value is RedeemVoucherUiState.SelectBearer)
    }

    @Test
    fun bankIdSignInActivatesTheLossGuaranteeForTheApp() {
        // A ticket bought before has stored the app's status already.
        runBlocking { koin.get<LossGuaranteeHolderRepository>().addLossGuaranteeStatus(appBearerId(), false) }
        val startTokens = mutableListOf<String>()
        val vm = koin.get<BankIdAuthenticationViewModel> { parametersOf({ t: String -> startTokens += t }, { _: String -> }) }
        vm.navigateUp = {}
        vm.initUi(otherDevice = false, goToTicketStart = false, travelCardBearerId = null)
        (vm.screenState.value as BankIdAuthScreenState.BankIdSelector).bankIdButtonItem.onClick()
        // The BankID app would be started with the order's token; the sign-in stand-in signs it.
        awaitTrue { startTokens.isNotEmpty() }
        assertEquals(1, StubServers.signBankId())
        awaitTrue { vm.screenState.value is BankIdAuthScreenState.AuthSuccess }
        assertEquals(null, vm.errorState.value)
        assertEquals(true, runBlocking { koin.get<LossGuaranteeHolderRepository>().getStatus(appBearerId()).first() })
    }

    @Test
    fun backFromTheBankIdPromptStartsNoSignInWithTheClearedNumber() {
        val vm = koin.get<BankIdAuthenticationViewModel> { parametersOf({ _: String -> }, { _: String -> }) }
        vm.navigateUp = {}
        vm.initUi(otherDevice = false, goToTicketStart = false, travelCardBearerId = null)
        (vm.screenState.value as BankIdAuthScreenState.BankIdSelector).bankIdOtherDeviceButtonItem.onClick()
        val entry = vm.screenState.value as BankIdAuthScreenState.BankIdOtherDevice
        entry.personalNumberTextFieldItem.onTextChange!!("198112189876")
        entry.buttonItem.onClick()
        assertTrue(vm.screenState.value is BankIdAuthScreenState.StartAppPrompt)
        // Back shows the entry empty again; activating it asks for a number instead of signing in.
        vm.handleBackNavigation()
        val emptyEntry = vm.screenState.value as BankIdAuthScreenState.BankIdOtherDevice
        assertEquals("", emptyEntry.personalNumberTextFieldItem.value)
        emptyEntry.buttonItem.onClick()
        assertTrue(vm.screenState.value is BankIdAuthScreenState.BankIdOtherDevice)
        assertEquals(BankIdAlertState.StringType("Type a personal number", false), vm.errorState.value)
    }

    @Test
    fun aCardTicketValidAroundNewYearShowsTheCalendarYears() {
        // Noon UTC keeps both days the same in any time zone; 30 December 2024 lies in week 1 of 2025.
        val ticket = FutureTicket(
            Validity(Instant.parse("2024-12-30T12:00:00Z"), Instant.parse("2025-01-06T12:00:00Z")),
            emptyList(), "bundle-1", DisplayText("30-day ticket", "30-day ticket"),
        )
        assertEquals(
            "Valid between 30 December 2024 and 5 January 2025",
            ActiveTextHelperImpl(app).getDateString(ticket, Locale.ENGLISH),
        )
    }

    @Test
    fun theRecreateTicketScreensCallIsNotDialledAgainForARecreatedView() {
        val vm = RecreateTicketViewModel(app, koin.get())
        val delivered = mutableListOf<RecreateTicketViewModel.Command>()
        val resumedView = { object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED } } }
        vm.commands.observe(resumedView()) { delivered += it }
        vm.dialCustomerService()
        shadowOf(Looper.getMainLooper()).idle()
        vm.commands.observe(resumedView()) { delivered += it }
        assertEquals(1, delivered.size)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun aHairlinesHorizontalMarginInDpLeavesItsTopAndBottomMarginsInPixels() {
        val line = View(app)
        FrameLayout(app).addView(line, FrameLayout.LayoutParams(0, 0).apply { setMargins(0, 10, 0, 10) })
        val margins = { (line.layoutParams as ViewGroup.MarginLayoutParams).run { listOf(leftMargin, topMargin, rightMargin, bottomMargin) } }
        line.setMargins(16)
        assertEquals(listOf(32, 10, 32, 10), margins())
        line.setMargins(null)
        assertEquals(listOf(32, 10, 32, 10), margins())
    }

    @Test
    fun aTextFieldRebindWithoutAWatcherTakesTheOldWatcherOff() {
        val field = TextInputEditText(ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents))
        val typed = mutableListOf<String>()
        field.addTextChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { typed += s.toString() }
        })
        field.addTextChangeListener(null)
        field.setText("12345678901")
        assertEquals(emptyList<String>(), typed)
    }
}
