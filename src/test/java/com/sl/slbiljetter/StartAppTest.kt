package com.sl.slbiljetter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasStateDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import com.sl.slbiljetter.domain.ticket.order.PurchasedOrder
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.StubServers

/**
 * The app's start as Android runs it: the application from the manifest, then MainActivity, with
 * the stub servers answering. `-Dstart.link=sl://...` starts [start] on a deep link; it prints the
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

    private fun launch(link: String?): ActivityScenario<MainActivity> {
        KoinComposeLocals.followRunningKoin()
        ManifestProviders.start(context)
        val intent = Intent(context, MainActivity::class.java)
        if (link == null) intent.action = Intent.ACTION_MAIN
        else intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
        return ActivityScenario.launch<MainActivity>(intent).also { compose.waitForIdle() }
    }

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

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            StubServers.start()
            System.setProperty("remote_config_url", "http://127.0.0.1:18086/")
        }
    }
}
