package com.sl.slbiljetter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.PaymentProviderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens within three touches of the start on a phone of 360 by 740 dp, followed by touch:
 * each control on them has a size, lies on the screen (or in a list that scrolls to it), and each
 * touch reaches the control it is aimed at, which opens the next screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    /** A control that is 0 px, or cut by the window's edge outside any list that scrolls to it. */
    private fun SemanticsNode.fault(): String? {
        val name = (config.getOrNull(SemanticsProperties.Text) ?: config.getOrNull(SemanticsProperties.ContentDescription)
            ?: children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }).joinToString()
        val shown = boundsInWindow
        val scrolls = generateSequence(parent) { it.parent }.any { it.config.contains(SemanticsActions.ScrollBy) }
        return when {
            size.width == 0 || size.height == 0 -> "'$name' is 0 px"
            !scrolls && (shown.width < size.width - 1 || shown.height < size.height - 1) -> "'$name' is off the screen"
            else -> null
        }
    }

    private fun assertControlsOnScreen(where: String) {
        compose.waitForIdle()
        val faults = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.layoutInfo.isPlaced }.mapNotNull { it.fault() }
        assertEquals(where, emptyList<String>(), faults)
    }

    /** Touches the control showing [text] and waits for [next] to show. */
    private fun tap(text: String, next: String) {
        compose.onAllNodes(hasText(text), useUnmergedTree = true)[0].performClick()
        compose.mainClock.advanceTimeBy(1000)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(next), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun View.faults(width: Int, height: Int): List<String> {
        val at = IntArray(2).also { getLocationInWindow(it) }
        val name = if (id != View.NO_ID) resources.getResourceEntryName(id) else javaClass.simpleName
        // Robolectric's web view measures to 0 px whatever room it is given: its size is the room its layout asks for.
        fun size(asked: Int, own: Int, parent: Int) = if (this is WebView && asked == ViewGroup.LayoutParams.MATCH_PARENT) parent else own
        val w = size(layoutParams.width, this.width, (parent as View).width)
        val h = size(layoutParams.height, this.height, (parent as View).height)
        val own = when {
            !isShown -> null
            w == 0 || h == 0 -> "$name is 0 px"
            at[0] < 0 || at[1] < 0 || at[0] + w > width || at[1] + h > height -> "$name is off the screen"
            else -> null
        }
        return listOfNotNull(own) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).faults(width, height) } else emptyList()
    }

    @Test
    fun theScreensNearTheStartShowEachControlOnAPhone() {
        StartAppTest.launch(compose, null)
        // The question on usage data comes first.
        assertControlsOnScreen("start")
        tap(context.getString(R.string.dont_help_us_improve_the_app), context.getString(R.string.search_trip))
        assertControlsOnScreen("journey")
        tap(context.getString(R.string.departures), context.getString(R.string.add_favorites))
        assertControlsOnScreen("departures")
        tap(context.getString(R.string.app_ticket), context.getString(R.string.buy_app_ticket))
        assertControlsOnScreen("app tickets")
        tap(context.getString(R.string.buy_app_ticket), context.getString(R.string.redeem_voucher))
        assertControlsOnScreen("ticket products")
        tap(context.getString(R.string.sl_card), context.getString(R.string.add_new_sl_card))
        assertControlsOnScreen("SL cards")
        tap(context.getString(R.string.more), context.getString(R.string.payment_method))
        assertControlsOnScreen("more")
        tap(context.getString(R.string.payment_method), context.getString(R.string.add_new_payment_card))
        assertControlsOnScreen("payment method")

        // Adding a card opens the card provider's page in its own activity.
        compose.onNode(hasText(context.getString(R.string.add_new_payment_card)), useUnmergedTree = true).performClick()
        compose.waitForIdle()
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(PaymentProviderActivity::class.java.name, started.component?.className)
        val page = Robolectric.buildActivity(PaymentProviderActivity::class.java, started).setup().visible().get()
        val window = page.window.decorView
        assertEquals("payment provider page", emptyList<String>(), window.findViewById<View>(android.R.id.content).faults(window.width, window.height))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() = StartAppTest.startServers()
    }
}
