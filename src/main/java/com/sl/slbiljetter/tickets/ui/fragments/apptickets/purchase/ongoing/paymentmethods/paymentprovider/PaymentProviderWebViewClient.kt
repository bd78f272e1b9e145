/*
 * Watches a payment WebView and publishes its page-loading state and intercepted navigation events
 * through two MutableStateFlows for a consumer to collect. Page start and finish toggle the state.
 * shouldOverrideUrlLoading turns cancel, success, intent and bankid URLs into events instead of
 * loading them.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentProviderWebViewClient : WebViewClient() {

    sealed class Event {
        object Cancelled : Event()
        object Success : Event()
        class LaunchIntent(val url: String) : Event()
        class LaunchBankId(val url: String) : Event()
    }

    enum class State {
        LOADING,
        FINISHED
    }

    /**
     * Starts as FINISHED until a page begins loading.
     */
    internal val stateFlow = MutableStateFlow(State.FINISHED)
    /**
     * Null until the first intercepted URL; equal values are conflated, so Cancelled or Success
     * emitted twice notifies once, while each new LaunchIntent or LaunchBankId instance is
     * delivered.
     */
    internal val eventFlow = MutableStateFlow<Event?>(null)

    fun getStateFlow(): MutableStateFlow<State> = stateFlow

    fun getEventFlow(): MutableStateFlow<Event?> = eventFlow

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // tryEmit on a MutableStateFlow always succeeds, so no suspension is needed in this
        // callback.
        stateFlow.tryEmit(State.LOADING)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        stateFlow.tryEmit(State.FINISHED)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return when {
            url.equals("http://www.payment.cancel/", ignoreCase = true) -> {
                view.stopLoading()
                eventFlow.tryEmit(Event.Cancelled)
                true
            }

            url.startsWith("http://www.payment.success") -> {
                view.stopLoading()
                eventFlow.tryEmit(Event.Success)
                true
            }

            // Intent and bankid URLs are handed to the consumer without stopping the current page.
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
}
