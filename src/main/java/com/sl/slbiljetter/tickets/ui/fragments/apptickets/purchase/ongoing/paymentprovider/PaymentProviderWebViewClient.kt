/*
 * WebViewClient for the card payment page. It reports page loading through stateFlow, and payment
 * outcomes and outside launches through eventFlow. Cancel and success URLs stop the page, while
 * intent and bankid URLs are handed out instead of being loaded.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentprovider

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sl.slbiljetter.commons.util.extensions.offerCatching
import kotlinx.coroutines.channels.BroadcastChannel

class PaymentProviderWebViewClient : WebViewClient() {

    /**
     * A BroadcastChannel: each subscriber gets only the values sent after it subscribed.
     */
    val stateFlow = BroadcastChannel<State>(1)

    val eventFlow = BroadcastChannel<Event>(1)

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        stateFlow.offerCatching(State.LOADING)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        stateFlow.offerCatching(State.FINISHED)
    }

    /**
     * Returning true keeps the WebView from loading the URL. The cancel URL must match exactly,
     * ignoring case, while a success URL only needs the prefix, so anything appended to it still
     * counts as success.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return when {
            "http://www.payment.cancel/".equals(url, true) -> {
                view.stopLoading()
                eventFlow.offerCatching(Event.Cancelled)
                true
            }
            url.startsWith("http://www.payment.success") -> {
                view.stopLoading()
                eventFlow.offerCatching(Event.Success)
                true
            }
            url.startsWith("intent") -> {
                eventFlow.offerCatching(Event.LaunchIntent(url))
                true
            }
            url.startsWith("bankid:") -> {
                eventFlow.offerCatching(Event.LaunchBankId(url))
                true
            }
            else -> false
        }
    }

    enum class State {
        LOADING,
        FINISHED
    }

    sealed class Event {
        object Cancelled : Event()
        object Success : Event()
        class LaunchIntent(val url: String) : Event()
        class LaunchBankId(val url: String) : Event()
    }
}
