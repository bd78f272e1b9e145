/*
 * Opens the card provider's registration page in PaymentProviderActivity, inside the app's own
 * application, whose startup brings up Koin. The activity is launched from the intent that the
 * LaunchPaymentProvider contract builds, so the result it sets is read through the same contract.
 * The stub servers start once for the class, and Koin is stopped after each test because the
 * application starts it again for the next one. The first test follows a card from registration to
 * the list in payment settings. The second test checks that the web view survives the activity
 * being recreated.
 */
package com.sl.slbiljetter.more

import com.sl.slbiljetter.awaitTrue
import android.app.Application
import android.provider.Settings
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.sl.slbiljetter.more.ui.paymentsettings.models.PaymentSettingItem
import com.sl.slbiljetter.more.ui.paymentsettings.PaymentSettingsViewModel
import com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.CardPurchaseResult
import com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.LaunchPaymentProvider
import com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.PaymentProviderActivity
import com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.PaymentProviderInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServers

/** Payment cards in the running app (its application and Koin modules): a card added on the provider's page. */
@RunWith(RobolectricTestRunner::class)
class PaymentCardTest {
    /**
     * This is a getter, so each use returns the application context that Robolectric set up for
     * the current test.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aCardRegisteredOnTheProviderPageIsListedInPaymentSettings() {
        // Robolectric gives no Android id, and the app's device id is read from it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val contract = LaunchPaymentProvider()
        // The activity opens its layout through DataBindingUtil and loads the provider's registration page.
        val activity = Robolectric.buildActivity(PaymentProviderActivity::class.java, contract.createIntent(app, PaymentProviderInput.Register)).setup().get()
        // findViewById returns null if the layout was not inflated, which would make the shadowOf
        // call below fail.
        val webView = activity.findViewById<WebView>(com.sl.slbiljetter.more.R.id.payment_provider_webview)
        // The page load starts asynchronously after setup, so the URL is polled for.
        awaitTrue { shadowOf(webView).lastLoadedUrl != null }

        // The card provider's page registers the card only here; it then returns to the app.
        assertEquals(1, StubServers.completeCardRegistration())
        // Calling the client directly stands for the provider page redirecting to the success
        // address, which is how the activity learns the registration succeeded.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "http://www.payment.success/")
        // Finishing is how the activity hands its result back to the contract.
        awaitTrue { activity.isFinishing }
        // parseResult takes the result code and intent that the shadow recorded on finish.
        assertEquals(CardPurchaseResult.Success, contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))

        // The view model comes from the same global Koin that the application started, so it sees
        // the card just registered.
        val settings = GlobalContext.get().get<PaymentSettingsViewModel>()
        // The card list loads asynchronously, so the state is polled until a saved card appears.
        awaitTrue { settings.uiState.value.items.any { it is PaymentSettingItem.SavedCardItem } }
    }

    @Test
    fun theProviderPageIsShownAgainAfterTheActivityIsRecreated() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // This intent is the same one the contract builds when launching the provider.
        val intent = LaunchPaymentProvider().createIntent(app, PaymentProviderInput.Register)
        // A rotation recreates the activity with saved state; its layout and web view must come back.
        val controller = Robolectric.buildActivity(PaymentProviderActivity::class.java, intent).setup().recreate()
        // The view is looked up in the new instance, not the old one.
        val webView = controller.get().findViewById<WebView>(com.sl.slbiljetter.more.R.id.payment_provider_webview)
        assertNotNull(webView)
        // The page must load again in the recreated web view.
        awaitTrue { shadowOf(webView).lastLoadedUrl != null }
    }

    /**
     * Stub servers are started once for every test in this class.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() = StubServers.start()
    }
}
