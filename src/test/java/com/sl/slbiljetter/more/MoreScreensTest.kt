/*
 * Opens three screens of the More module inside one Compose NavHost on Robolectric and checks what
 * each one shows. The test starts Koin with the More view models and then composes a NavHost that
 * starts on the metro maps route. It then moves to the licences route and the developer settings
 * route through the NavHostController captured during composition. Koin is started in the test
 * body and stopped after each test, so every test starts from an empty container. Native graphics
 * mode lets the decor view really render into a bitmap, so a pixel can be read from it.
 */
package com.sl.slbiljetter.more

import com.sl.slbiljetter.withComponentActivity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.sl.slbiljetter.di.moreViewModelModule
import com.sl.slbiljetter.more.ui.developer.developerSettingsNavGraph
import com.sl.slbiljetter.more.ui.developer.navigateToDeveloperSettings
import com.sl.slbiljetter.more.ui.licences.licensesNavGraph
import com.sl.slbiljetter.more.ui.licences.navigateToLicenses
import com.sl.slbiljetter.more.ui.metromaps.METRO_MAPS_ROUTE
import com.sl.slbiljetter.more.ui.metromaps.metroMapsNavGraph
import com.sl.slbiljetter.more.ui.paymentsettings.TrackingNoOp
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The rail network map, the open-source licences and the developer settings open
 * on the app's More routes, with the view models of the app's More module.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoreScreensTest {
    /**
     * Used to look up string resources and to open the licences asset that the web view loads.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This is a rule only through the chain built from it below; the chain sets it up and tears it
     * down.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    // The test activity of ui-test-manifest, which the app's manifest does not list.
    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    /**
     * Koin is global, so it must be stopped here or the next test's startKoin would fail on an
     * already started context.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * This is a depth-first search that checks the view itself before its children, visits
     * children in index order and returns the first match. A leaf that is not of the type, or a
     * group with no match under it, gives null.
     */
    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    /**
     * The three routes are visited in order, and each step reuses the controller and the window
     * left by the one before.
     */
    @Test
    fun railMapLicencesAndDeveloperSettingsOpenOnTheirRoutes() {
        // Tracking is bound to TrackingNoOp next to moreViewModelModule, so the screens' view
        // models are built without real tracking.
        startKoin { androidContext(app); modules(moreViewModelModule, module { single<Tracking> { TrackingNoOp() } }) }
        // This is lateinit because it is only assigned inside composition; setContent composes
        // before it returns, so the later navigate calls find it set.
        lateinit var nav: NavHostController
        // rememberNavController keeps the same controller across recompositions, so the one
        // captured here is the one that drives the NavHost.
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = METRO_MAPS_ROUTE) {
                metroMapsNavGraph {}
                licensesNavGraph {}
                developerSettingsNavGraph {}
            }
        }
        // The title is looked up through the app's string resource rather than as literal text, so
        // the check follows the resource.
        compose.onNodeWithText(app.getString(R.string.rail_network_map)).assertExists()
        // The decor view holds the whole window, so the bitmap taken from it covers the composed
        // screen and any Android views in it.
        val root = compose.activity.window.decorView
        // The bitmap uses the decor view's own width and height, which are only known once layout
        // has run. Bitmap.createBitmap throws on a zero width or height.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        // The map image fills the middle of the screen.
        assertEquals(0xFF52575E.toInt(), shot.getPixel(root.width / 2, root.height / 2))

        // Navigation has to run on the main thread. waitForIdle then lets composition and the
        // WebView's first load finish before the view tree is searched.
        compose.runOnUiThread { nav.navigateToLicenses() }
        compose.waitForIdle()
        // The licences screen holds a WebView, and the Robolectric shadow records the last URL
        // passed to loadUrl. The !! fails the test at once if no WebView is in the tree.
        val url = shadowOf(root.find(WebView::class.java)!!).lastLoadedUrl
        assertEquals("file:///android_asset/open_source_licenses.html", url)
        assertTrue(app.assets.open(url.substringAfter("android_asset/")).reader().readText().contains("Open source licences"))

        compose.runOnUiThread { nav.navigateToDeveloperSettings() }
        // Finders on the compose rule wait for the UI to go idle first, so no explicit waitForIdle
        // is needed after this navigation.
        compose.onNodeWithText("Starta om app").assertExists()
    }
}
