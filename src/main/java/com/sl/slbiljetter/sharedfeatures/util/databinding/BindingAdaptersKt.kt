@file:JvmName("BindingAdaptersKt")

package com.sl.slbiljetter.sharedfeatures.util.databinding

import android.view.View
import android.webkit.WebView
import androidx.databinding.BindingAdapter

/**
 *  Helper function when binding a visibility to a View in XML.
 *
 * @param view is the view which you set the attribute to
 * @param isVisible is the attribute
 */
@BindingAdapter("goneUnless")
fun setGoneUnless(view: View, isVisible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 *  Helper function when binding a javascriptEnabled to a WebView in XML.
 *
 * @param webView is the view which you set the attribute to
 * @param enabled is the attribute
 */
@BindingAdapter("webViewJavaScriptEnabled")
fun setWebViewJavascriptEnabled(webView: WebView, enabled: Boolean) {
    // This applies to pages loaded after the setting changes.
    webView.settings.javaScriptEnabled = enabled
}

/**
 *  Helper function when binding a URI to a WebView in XML.
 *
 * @param webView is the view which you set the attribute to
 * @param url is the attribute
 */
@BindingAdapter("webViewUrl")
fun setWebViewUrl(webView: WebView, url: String?) {
    // A null URL leaves the current page as it is, and each non-null value starts a new load.
    url?.run { webView.loadUrl(this) }
}

/**
 *  Helper function when binding a DomStorageEnabled to a WebView in XML.
 *
 * @param webView is the view which you set the attribute to
 * @param enabled is the attribute
 */
@BindingAdapter("domStorageEnabled")
fun setDomStorageEnabled(webView: WebView, enabled: Boolean) {
    // WebView leaves DOM storage (localStorage and sessionStorage) off unless this is set.
    webView.settings.domStorageEnabled = enabled
}

/**
 *  Helper function when binding a DatabaseEnabled to a WebView in XML.
 *
 * @param webView is the view which you set the attribute to
 * @param enabled is the attribute
 */
@BindingAdapter("databaseEnabled")
fun setDatabaseEnabled(webView: WebView, enabled: Boolean) {
    // Controls the Web SQL database API, which WebView leaves off by default.
    webView.settings.databaseEnabled = enabled
}

/**
 *  Helper function when binding a JavaScriptCanOpenWindowsAutomatically to a WebView in XML.
 *
 * @param webView is the view which you set the attribute to
 * @param enabled is the attribute
 */
@BindingAdapter("javaScriptCanOpenWindowsAutomatically")
fun setJavaScriptCanOpenWindowsAutomatically(webView: WebView, enabled: Boolean) {
    // This lets window.open run without a user gesture.
    webView.settings.javaScriptCanOpenWindowsAutomatically = enabled
}
