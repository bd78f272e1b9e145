/*
 * Tracks a payment provider's pages inside a WebView and reports what happens there through two
 * flows. Page start and finish set stateFlow to LOADING or FINISHED. shouldOverrideUrlLoading
 * catches the cancel and success addresses and the intent and bankid: schemes, emits the matching
 * Event on eventFlow and blocks that navigation, while any other URL loads normally.
 */
package com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentProviderWebViewClient : WebViewClient() {
    /**
     * Stays FINISHED until the first onPageStarted.
     */
    val stateFlow = MutableStateFlow(State.FINISHED)
    /**
     * As a StateFlow it keeps only the latest event, and an emit equal to the current value is
     * dropped, so a repeated Success or Cancelled emits nothing new; null means no event yet.
     */
    val eventFlow = MutableStateFlow<Event?>(null)

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        stateFlow.tryEmit(State.LOADING)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        stateFlow.tryEmit(State.FINISHED)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return when {
            "http://www.payment.cancel/".equals(url, ignoreCase = true) -> {
                view.stopLoading()
                eventFlow.tryEmit(Event.Cancelled)
                true
            }

            url.startsWith("http://www.payment.success") -> {
                view.stopLoading()
                eventFlow.tryEmit(Event.Success)
                true
            }

            // Unlike the two outcomes above, the WebView is not stopped here.
            url.startsWith("intent") -> {
                eventFlow.tryEmit(Event.LaunchIntent(url))
                true
            }

            url.startsWith("bankid:") -> {
                eventFlow.tryEmit(Event.LaunchBankId(url))
                true
            }

            else -> false
        }
    }

    sealed class Event {
        object Success : Event()
        object Cancelled : Event()
        class LaunchIntent(val url: String) : Event()
        class LaunchBankId(val url: String) : Event()
    }

    enum class State {
        LOADING,
        FINISHED
    }
}
