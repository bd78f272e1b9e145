package com.sl.slbiljetter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasStateDescription
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ActivityScenario
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.sl.slbiljetter.journey.navigation.journeyRoot
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.DateAndTimePickerViewModel
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.MainDeparturesViewModel
import com.sl.slbiljetter.journey.ui.fragments.journeynavigation.journeyNavigationNavGraph
import com.sl.slbiljetter.journey.ui.fragments.journeynavigation.navigateToJourney
import java.io.File
import com.sl.slbiljetter.domain.ticket.order.PurchasedOrder
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.repositories.trafficinfo.StopAreasRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.PlayServicesMaps
import stubs.StubServers

/**
 * The app's start as Android runs it: the application from the manifest, then MainActivity, with
 * the stub servers answering, on a device set up as a phone in Stockholm ([Phone]).
 * `-Dstart.link=sl://...` starts [start] on a deep link; it prints the
 * texts on screen and writes target/start.png every time.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun launch(link: String?) = launch(compose, link)

    /** The bottom bar tab whose label is [label] is the selected one. */
    private fun assertTabSelected(label: Int) {
        compose.onNode(
            hasText(context.getString(label)) and hasStateDescription(context.getString(R.string.selected)),
            useUnmergedTree = true,
        ).assertExists()
    }

    @Test
    fun start() {
        val link = System.getProperty("start.link")?.ifEmpty { null }
        val scenario = launch(link)

        val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes()
            .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        println("Screen (${link ?: "launcher"}): ${texts.joinToString(" | ")}")
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        listOf(R.string.journey, R.string.app_ticket, R.string.sl_card, R.string.more).forEach {
            compose.onNode(hasText(context.getString(it)), useUnmergedTree = true).assertExists()
        }
        // The launcher shortcuts to the departure search and the tickets are pushed at start.
        assertEquals(
            setOf("sl://departureTypeAhead", "sl://ticketGallery"),
            ShortcutManagerCompat.getDynamicShortcuts(context).map { it.intent.dataString }.toSet(),
        )
        val ticketLink = link != null && (link.contains("ticketGallery") || link.contains("products"))
        assertTabSelected(if (ticketLink) R.string.app_ticket else R.string.journey)
    }

    @Test
    fun deepLinkToTheTicketGalleryOpensTheTicketsTab() {
        launch("sl://ticketGallery")
        assertTabSelected(R.string.app_ticket)
        compose.onNode(hasText(context.getString(R.string.buy_app_ticket)), useUnmergedTree = true).assertExists()
    }

    @Test
    fun deepLinkWithAnOrderIdHandsTheOrderToTheGallery() {
        // The gallery takes a new order's stored tickets for its animation, then drops the order.
        val purchases = org.koin.core.context.GlobalContext.get().get<PurchaseRepository>()
        runBlocking { purchases.storePurchasedOrder(PurchasedOrder("1004", listOf("TB1"))) }
        launch("sl://ticketGallery?orderId=1004")
        compose.waitUntil(10_000) { runBlocking { purchases.getPurchasedOrder("1004") } == null }
    }

    @Test
    fun tappingATabSwitchesToIt() {
        launch(null)
        listOf(R.string.app_ticket, R.string.sl_card, R.string.more, R.string.journey).forEach { tab ->
            compose.onNode(hasText(context.getString(tab)), useUnmergedTree = true)
                .performClick()
            // A tab also takes a double tap, so its click is delivered once the double-tap time is over.
            compose.mainClock.advanceTimeBy(1000)
            compose.waitForIdle()
            assertTabSelected(tab)
            if (tab == R.string.more) {
                compose.onNode(hasText(context.getString(R.string.color_theme)), useUnmergedTree = true).assertExists()
            }
        }
    }

    /** No text or spoken label on the journey start page's trip and departures tabs is a resource's name in words. */
    @Test
    fun theJourneyStartPageShowsNoResourceNameAsItsText() {
        launch(null)
        val roles = Regex("title|heading|header|description|hint|body|info|text|button|prefix|suffix|dialog|placeholder|phrase|field")
        val names = R.string::class.java.fields.map { it.name }.filter { roles.containsMatchIn(it) }.map { it.replace('_', ' ') }.toSet()
        for (tab in listOf(R.string.search_trip, R.string.departures)) {
            compose.onNode(hasText(context.getString(tab)), useUnmergedTree = true).performClick()
            compose.waitForIdle()
            val shown = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text) or SemanticsMatcher.keyIsDefined(SemanticsProperties.ContentDescription), useUnmergedTree = true)
                .fetchSemanticsNodes().flatMap { node ->
                    node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }
                }
            assertEquals(emptyList<String>(), shown.filter { text -> names.any { it.equals(text, ignoreCase = true) } })
        }
    }

    /**
     * The type-ahead goes back to the journey start page with navToSearchTrip set, which opens the
     * trip result; back from that result stays on the start page.
     */
    @Test
    fun backFromTheResultThatTheTypeAheadOpenedStaysOnTheJourneyStartPage() {
        KoinComposeLocals.followRunningKoin()
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        lateinit var nav: NavHostController
        ActivityScenario.launch(ComponentActivity::class.java).onActivity {
            it.setContent {
                nav = rememberNavController()
                val journey: JourneyViewModel = koinViewModel()
                val departures: MainDeparturesViewModel = koinViewModel()
                val picker: DateAndTimePickerViewModel = koinViewModel()
                NavHost(nav, journeyRoot) {
                    journeyNavigationNavGraph(journey, departures, picker, {}, { _, _ -> nav.navigate("result") }, {}, {}, {}, {}, {})
                    composable("result") {}
                }
            }
        }
        compose.runOnIdle { nav.navigateToJourney(navToSearchTrip = true) }
        compose.runOnIdle { assertEquals("result", nav.currentDestination?.route) }
        compose.runOnIdle { nav.popBackStack() }
        compose.runOnIdle { assertEquals(journeyRoot, nav.currentDestination?.route) }
    }

    /** From the start: the Journey tab's Departures tab with its favourites pager, then a stop's departures. */
    @Test
    fun theDeparturesTabOpensAStopsDeparturesFromTheStart() {
        val scenario = launch(null)
        fun shown(text: String) = compose.waitUntil(15_000) {
            compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
        openDepartures(compose, scenario, "Odenplan")
        shown("17")
        // The app's activity goes, so that its focused field does not keep the next test's compose busy.
        scenario.close()
    }

    /**
     * From the start: the stop areas that a first start stored are marked around the position on
     * the next start's Map tab, once the user moves the map (the view model reads the stored stop
     * areas when it is made, and the first camera-idle comes before the map has its bounds).
     */
    @Test
    fun theMapTabMarksTheStopAreasThatAnEarlierStartStored() {
        launch(null).close()
        val stopAreas = GlobalContext.get().get<StopAreasRepository>()
        compose.waitUntil(10_000) { runBlocking(Dispatchers.IO) { stopAreas.getStopAreas() }.isNotEmpty() }
        launch(null)
        compose.onNode(hasText(context.getString(R.string.map)), useUnmergedTree = true).performClick()
        compose.waitUntil(10_000) { PlayServicesMaps.maps.isNotEmpty() }
        // The map's location button, the only control without a label, takes the camera to the position.
        compose.onNode(hasClickAction() and SemanticsMatcher("has no label") {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }).performClick()
        val map = PlayServicesMaps.maps.last()
        // The map reports the camera's moves through the main looper, which runs when the test idles.
        compose.waitUntil(10_000) { compose.waitForIdle(); map.markers.isNotEmpty() }
        assertEquals(Phone.position, map.camera.target)
        assertEquals(listOf("Stockholm City", "T-Centralen"), map.markers.mapNotNull { it.title }.sorted())
    }

    companion object {
        /** MainActivity started as the app starts, for the tests of other classes too. */
        fun launch(compose: ComposeTestRule, link: String?): ActivityScenario<MainActivity> {
            val context: Context = ApplicationProvider.getApplicationContext()
            KoinComposeLocals.followRunningKoin()
            Phone.setUp()
            ManifestProviders.start(context)
            // Play's app-update library keeps the first app it served in a static field, and each test
            // has a new app, as each process does: let it serve this one (else MainActivity's onStop throws).
            Class.forName("com.google.android.play.core.appupdate.zzb").getDeclaredField("zza").apply { isAccessible = true }.set(null, null)
            val intent = Intent(context, MainActivity::class.java)
            if (link == null) intent.action = Intent.ACTION_MAIN
            else intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
            return ActivityScenario.launch<MainActivity>(intent).also { compose.waitForIdle() }
        }

        /** From the start: the Departures tab, [stop] typed into its search and picked, which opens its departures. */
        fun openDepartures(compose: ComposeTestRule, scenario: ActivityScenario<MainActivity>, stop: String) {
            val context: Context = ApplicationProvider.getApplicationContext()
            compose.onNode(hasText(context.getString(R.string.departures)), useUnmergedTree = true).performClick()
            // The pager's page for a user without favourites.
            compose.waitUntil(15_000) { compose.onAllNodes(hasText(context.getString(R.string.add_favorites)), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            val search = hasContentDescription(context.getString(R.string.search_station_stop))
            compose.onAllNodes(search)[0].performClick()
            compose.waitForIdle()
            compose.onAllNodes(search)[0].performClick()
            compose.waitForIdle()
            // What a keyboard sends to the focused field.
            scenario.onActivity { it.window.decorView.findFocus().onCreateInputConnection(EditorInfo()).commitText(stop, 1) }
            // The field holds the typed text; the stop found comes after it.
            compose.waitUntil(15_000) { compose.onAllNodes(hasText(stop), useUnmergedTree = true).fetchSemanticsNodes().size > 1 }
            compose.onAllNodes(hasText(stop), useUnmergedTree = true).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        }

        @BeforeClass
        @JvmStatic
        fun startServers() {
            StubServers.start()
            System.setProperty("remote_config_url", "http://127.0.0.1:18086/")
        }
    }
}
