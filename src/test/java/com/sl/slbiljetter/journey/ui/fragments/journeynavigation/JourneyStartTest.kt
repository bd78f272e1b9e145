/*
 * Exercises JourneyNavigationViewModel on Robolectric against the stub servers, with Koin built
 * from the repository module plus an IO app scope and a device id provider. setUp starts the
 * stubs, writes an ANDROID_ID and loads the remote config from the bundled defaults before Koin
 * starts. tearDown stops Koin so that the next setUp can start it again. The view model and
 * repositories work on background coroutines, so results are polled with awaitTrue rather than
 * read at once. The remote config and the tracking repository keep values between tests, so each
 * test waits for its own values or puts the bundled ones back.
 */
package com.sl.slbiljetter.journey.ui.fragments.journeynavigation

import com.sl.slbiljetter.awaitTrue
import android.app.Application
import android.provider.Settings
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.consentdialog.ConsentDialogViewModel
import com.sl.slbiljetter.repositories.data.appdomain.psa.PublicServiceAnnouncementV2
import com.sl.slbiljetter.repositories.di.repositoryModule
import com.sl.slbiljetter.repositories.tracking.TrackingRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.repositories.util.DeviceIdProviderImpl
import java.time.LocalTime
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import se.sl.android.config.RemoteConfig
import stubs.StubServers

/**
 * The journey start page at view-model level: the announcement from the content server, the
 * greeting for the time of day and the usage-data consent dialog, which is asked once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JourneyStartTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        StubServers.start()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // runBlocking makes setUp wait until the config is loaded, so every view model built
        // afterwards reads the bundled defaults.
        runBlocking { RemoteConfig.getInstance(app).init("sl-android-remote-config", com.sl.slbiljetter.R.raw.default_config, true) }
        koin = startKoin {
            androidContext(app)
            modules(repositoryModule, module {
                // Work launched in this scope runs on Dispatchers.IO, off the test thread, so its
                // effects are only seen by polling.
                single<CoroutineScope>(named("coroutine_app_scope")) { CoroutineScope(Dispatchers.IO) }
                single<DeviceIdProvider> { DeviceIdProviderImpl(androidContext()) }
            })
        }.koin
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Each call builds a new view model whose three dependencies Koin resolves by type, so a
     * second page sees only what the first one persisted.
     */
    private fun startPage() = JourneyNavigationViewModel(app, koin.get(), koin.get(), koin.get())

    @Test
    fun startPageShowsAnnouncementGreetingAndAsksForConsentOnce() {
        // The hour is read before the page exists and is matched against the greeting below.
        val hour = LocalTime.now().hour
        val page = startPage()
        var psa: PublicServiceAnnouncementV2? = null
        // LiveData delivers values only to an active observer, and observeForever needs no
        // lifecycle owner.
        page.psa.observeForever { psa = it }

        // Waits for both the announcement and the dialog flag, so both assertions below read
        // settled values.
        awaitTrue { psa != null && page.showConsentDialog.value }
        assertEquals("Planned maintenance of the ticket system", psa!!.header)
        assertEquals("${StubServers.CONTENT}/psa/maintenance", psa!!.url)
        // The greeting is only picked once the consent check has run, in the same coroutine.
        val greeting = when (hour) {
            in 4..9 -> R.string.welcome_phrase_good_morning
            in 10..17 -> R.string.welcome_phrase_good_day
            else -> R.string.welcome_phrase_good_evening
        }
        // Example: at hour 9 the morning phrase is expected, at 10 the day phrase, and at 3 or at
        // 18 the evening phrase, because the else branch covers hours 0 to 3 and 18 to 23.
        assertEquals(app.getString(greeting), page.helloPhrase.value)
        // The bundled config's outage strings are empty, as the other test's finally block shows
        // when it restores them.
        assertEquals("", page.getOutageMessage())

        // Declining still counts as asked: the next start page shows no dialog.
        ConsentDialogViewModel(app, koin.get()).userApprovedTracking(false)
        val tracking = koin.get<TrackingRepository>()
        // Both are written asynchronously, and another test may have left them set before.
        awaitTrue {
            // Both flows are read with first(), which takes their current value; runBlocking
            // bridges the suspending reads into the polled condition.
            runBlocking { tracking.getUserPermissionRequestedFlow().first() && !tracking.getTrackingPermittedFlow().first() }
        }
        val next = startPage()
        // showTrackingDialog is run to completion here, so the flag read on the next line is
        // final.
        runBlocking { next.showTrackingDialog() }
        assertFalse(next.showConsentDialog.value)
    }

    @Test
    fun remoteConfigTurnsOffTheConsentDialogAndSetsTheOutageBannerByLanguage() {
        val config = RemoteConfig.getInstance(app)
        // This test loads the config with false as the third argument, unlike setUp, before
        // overriding single keys.
        runBlocking { config.init("sl-android-remote-config", com.sl.slbiljetter.R.raw.default_config, false) }
        config.putBooleanValue("matomo_prod_enabled", false)
        config.putStringValue("open_transport_warning_message_en", "Departure times may be delayed")
        config.putStringValue("open_transport_warning_message_sv", "Avgångstider kan vara försenade")

        // The default locale is saved so the finally block can restore it for later tests.
        val locale = Locale.getDefault()
        try {
            val page = startPage()
            runBlocking { page.showTrackingDialog() }
            // Never asked, yet no dialog: the flag alone turns it off.
            assertFalse(page.showConsentDialog.value)
            // The message follows Locale.getDefault() at call time: with an English default the
            // _en key is read.
            assertEquals("Departure times may be delayed", page.getOutageMessage())
            Locale.setDefault(Locale("sv", "SE"))
            // Changing only the default locale switches the answer to the _sv key, with no new
            // view model.
            assertEquals("Avgångstider kan vara försenade", page.getOutageMessage())
        } finally {
            // The config outlives the test: put back the bundled values.
            Locale.setDefault(locale)
            config.putBooleanValue("matomo_prod_enabled", true)
            config.putStringValue("open_transport_warning_message_en", "")
            config.putStringValue("open_transport_warning_message_sv", "")
        }
    }
}
