/*
 * Shows the licence page by rendering a loading bar or a WebView, depending on the UIState it is
 * given. A view event goes to the tracker when the screen first enters composition. The caller
 * owns the state and switches it from Loading to Result, and this composable only reads it. Back
 * navigation goes through the onNavigateUp callback in the app bar, and two previews render each
 * state with a no-op tracker.
 */
package com.sl.slbiljetter.more.ui.licences

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.util.tracking.InteractionEvent
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.TrackingBaseData
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent

/**
 * Holds no state of its own, so it recomposes whenever the caller passes a new uiState, and the
 * when below picks the branch from that value.
 */
@Composable
fun LicensesScreen(
    uiState: UIState,
    tracker: Tracking,
    onNavigateUp: () -> Unit
) {

    // LaunchedEffect runs once when the screen enters composition, so this view event is not
    // sent again on later recompositions, such as the switch from Loading to Result.
    LaunchedEffect(Unit) {
        tracker.onView(ViewEvent("moreTab", "licenses"))
    }

    // Both branches apply the Scaffold's paddingValues so their content is laid out below the top
    // app bar rather than underneath it.
    Scaffold(
        topBar = {
            DefaultAppBar(
                title = R.string.about_the_licences,
                onNavigateUp = onNavigateUp
            )
        },
        backgroundColor = MaterialTheme.colors.background,
    ) { paddingValues ->

        when (uiState) {

            // While no URL is known yet, the bar fills the whole content area below the app bar.
            UIState.Loading ->
                LoadingBar(modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues))

            is UIState.Result ->
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            // Setting a WebViewClient keeps page navigation inside this WebView
                            // instead of handing links to an external browser. The factory runs
                            // once, and the update block loads licenseUrl from the current Result.
                            webViewClient = WebViewClient()

                        }
                    },
                    update = { webView ->
                        webView.loadUrl(uiState.licenseUrl)
                    },
                    modifier = Modifier.padding(paddingValues)
                )
        }
    }


}

@LightDarkModePreview
@Composable
private fun LicensesScreenPreview() {
    // This no-op Tracking lets the preview run without a real tracker, and getBaseData returns a
    // default TrackingBaseData.
    val fakeTracking: Tracking = object : Tracking {
        override fun onInteraction(event: InteractionEvent) = Unit
        override fun onEvent(category: String, action: String, name: String) = Unit
        override fun onView(event: ViewEvent) = Unit
        override fun onException(throwable: Throwable, isFatal: Boolean, description: String) =
            Unit

        override fun getBaseData(): TrackingBaseData = TrackingBaseData()
    }

    SlTheme {
        LicensesScreen(
            uiState = UIState.Result(""),
            tracker = fakeTracking,
            onNavigateUp = {}
        )

    }
}

@LightDarkModePreview
@Composable
private fun LicensesScreenPreviewLoading() {
    // This is the same no-op tracker as in the Result preview, used here to render the Loading
    // branch.
    val fakeTracking: Tracking = object : Tracking {
        override fun onInteraction(event: InteractionEvent) = Unit
        override fun onEvent(category: String, action: String, name: String) = Unit
        override fun onView(event: ViewEvent) = Unit
        override fun onException(throwable: Throwable, isFatal: Boolean, description: String) =
            Unit

        override fun getBaseData(): TrackingBaseData = TrackingBaseData()
    }

    SlTheme {
        LicensesScreen(
            uiState = UIState.Loading,
            tracker = fakeTracking,
            onNavigateUp = {}
        )

    }
}
