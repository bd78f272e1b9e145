/*
 * Renders a settings screen where the user turns usage-data tracking on or off.
 * ToggleTrackingScreen sends one view event to the given Tracking. It then shows either a loading
 * bar or, for a Result, a switch row, an explanatory text and a link that opens a policy URL in a
 * custom tab. The switch's checked value lives in a MutableState seeded from
 * uiState.trackingPermitted and handed to TextAndSwitch, which flips it and reports each new value
 * through onSwitch. Three previews render the on, off and loading cases with a Tracking whose
 * methods do nothing.
 */
package com.sl.slbiljetter.more.ui.tracking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.ui.composables.IconTitleItem
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.display
import com.sl.slbiljetter.sharedfeatures.util.extensions.launchCustomTabs
import com.sl.slbiljetter.sharedfeatures.util.tracking.InteractionEvent
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.TrackingBaseData
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent

/**
 * The screen never writes back to uiState; a toggle only changes the local switch state and calls
 * onSwitch, so the caller decides whether to persist it and send a new state.
 */
@Composable
fun ToggleTrackingScreen(
    uiState: UIState,
    onNavigateUp: () -> Unit,
    onSwitch: (checked: Boolean) -> Unit,
    tracker: Tracking,
) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    val scrollState = rememberScrollState()

    // LaunchedEffect keyed on Unit runs once when the screen enters composition, so recompositions,
    // for example when uiState moves from Loading to Result, do not send this view event again.
    LaunchedEffect(Unit) {
        tracker.onView(ViewEvent("moreTab", "toggleTracking"))
    }

    Scaffold(
        backgroundColor = MaterialTheme.colors.background,
        scaffoldState = scaffoldState,
        topBar = {
            DefaultAppBar(
                title = R.string.usage_data,
                onNavigateUp = onNavigateUp,
            )
        },
    ) { contentPadding ->
        when (uiState) {
            // contentPadding is applied here too, so the loading bar sits below the top app bar
            // like the loaded content does.
            UIState.Loading -> LoadingBar(modifier = Modifier.fillMaxSize().padding(contentPadding))
            is UIState.Result -> Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(contentPadding),
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier
                        .background(MaterialTheme.colors.primary)
                        .heightIn(min = 52.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Remembered without a key, so uiState.trackingPermitted is read only when
                    // this state is first created, and later recompositions keep the user's
                    // toggled value. Going from Loading back to Result drops the Column from
                    // composition, so the state is created again from the new value.
                    val isChecked = remember { mutableStateOf(uiState.trackingPermitted) }
                    TextAndSwitch(
                        checked = isChecked,
                        onSwitch = onSwitch,
                    )
                }
                Text(
                    text = stringResource(id = R.string.tracking_info),
                    modifier = Modifier.padding(16.dp),
                    color = MaterialTheme.colors.onPrimary,
                    fontFamily = display,
                    style = MaterialTheme.typography.body1,
                )
                // Resolved during composition because stringResource is composable and cannot be
                // called inside the non-composable onClick lambda below.
                val urlIntegrityPolicy = stringResource(R.string.url_integrity_policy)
                IconTitleItem(
                    iconId = R.drawable.ic_link_external,
                    text = stringResource(id = R.string.integrity_policy),
                    onClick = { context.launchCustomTabs(urlIntegrityPolicy) },
                )
            }
            else -> {}
        }
    }
}

/**
 * Takes the MutableState rather than a plain Boolean so the Switch and the row's accessibility
 * click action both write the same value that drives the UI.
 */
@Composable
fun TextAndSwitch(
    checked: MutableState<Boolean>,
    onSwitch: (checked: Boolean) -> Unit,
) {
    // These strings are read here because the semantics block below is not composable and cannot
    // call stringResource itself.
    val switchText = stringResource(id = R.string.share_usage_data)
    val onText = stringResource(id = R.string.on)
    val offText = stringResource(id = R.string.off)
    // The Row is the single accessibility node. Its label combines the title with on or off, while
    // the Text and Switch clear their own semantics, so a screen reader announces one element
    // instead of a separate text and switch.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .semantics(mergeDescendants = false) {
                // Provide state description
                stateDescription = "$switchText\n${if (checked.value) onText else offText}"
                // The accessibility click flips the state and then reports the new value. For
                // example, false becomes true and onSwitch(true) is called. Returning true tells
                // the framework the action was handled.
                onClick {
                    checked.value = !checked.value
                    onSwitch(checked.value)
                    true
                }
            }
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text take the remaining width and wrap, keeping the Switch at the
        // row's end.
        Text(
            text = switchText,
            modifier = Modifier
                .weight(1f)
                .clearAndSetSemantics { },
            color = MaterialTheme.colors.onPrimary,
            fontFamily = display,
        )
        // Touch path: stores the value the Switch reports and forwards it. Like the accessibility
        // path, it updates checked before calling onSwitch.
        Switch(
            checked = checked.value,
            onCheckedChange = {
                checked.value = it
                onSwitch(it)
            },
            modifier = Modifier.clearAndSetSemantics { },
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.accentColors.interactionCta,
                uncheckedTrackColor = MaterialTheme.colors.onSecondary,
            ),
        )
    }
}

/**
 * Previews need a Tracking because ToggleTrackingScreen calls onView from its LaunchedEffect. Each
 * preview builds an anonymous one whose methods do nothing and whose getBaseData returns a default
 * TrackingBaseData.
 */
@Composable
@Preview
fun ToggleTrackingPreviewPermitted() {
    val trackingPermitted = UIState.Result(trackingPermitted = true)
    val tracker = object : Tracking {
        override fun onView(event: ViewEvent) {}
        override fun onInteraction(event: InteractionEvent) {}
        override fun onEvent(category: String, action: String, name: String) {}
        override fun onException(throwable: Throwable, isFatal: Boolean, description: String) {}
        override fun getBaseData(): TrackingBaseData
            = TrackingBaseData()
    }
    // The empty lambdas mean navigate-up and toggles have no effect beyond the local switch state.
    SlTheme { ToggleTrackingScreen(trackingPermitted, {}, {}, tracker) }
}

@Composable
@Preview
fun ToggleTrackingPreviewNotPermitted() {
    val trackingPermitted = UIState.Result(trackingPermitted = false)
    val tracker = object : Tracking {
        override fun onView(event: ViewEvent) {}
        override fun onInteraction(event: InteractionEvent) {}
        override fun onEvent(category: String, action: String, name: String) {}
        override fun onException(throwable: Throwable, isFatal: Boolean, description: String) {}
        override fun getBaseData(): TrackingBaseData
            = TrackingBaseData()
    }
    SlTheme { ToggleTrackingScreen(trackingPermitted, {}, {}, tracker) }
}

@Composable
@Preview
fun ToggleTrackingPreviewLoading() {
    // Exercises the LoadingBar branch, so no switch, text or link is composed.
    val loading = UIState.Loading
    val tracker = object : Tracking {
        override fun onView(event: ViewEvent) {}
        override fun onInteraction(event: InteractionEvent) {}
        override fun onEvent(category: String, action: String, name: String) {}
        override fun onException(throwable: Throwable, isFatal: Boolean, description: String) {}
        override fun getBaseData(): TrackingBaseData
            = TrackingBaseData()
    }
    SlTheme { ToggleTrackingScreen(loading, {}, {}, tracker) }
}
