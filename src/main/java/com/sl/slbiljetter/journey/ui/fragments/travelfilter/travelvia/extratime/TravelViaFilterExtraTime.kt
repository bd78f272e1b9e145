/*
 * Shows a screen for choosing how much extra time to spend at a via stop, driven entirely by the
 * given UIState. The Done state offers three fixed choices (none, 5 and 10 minutes) plus a custom
 * choice. The custom choice opens hour and minute scroll pickers, which start from the filter's
 * current extraViaTime. Every concrete choice is sent to the event handler as a total number of
 * minutes, and the caller supplies the back navigation.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.extratime

import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.components.SelectiveOptionsList
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.extratime.events.TravelViaFilterExtraTimeViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.extratime.events.UIState
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.Neutral_700
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

import com.sl.slbiljetter.journey.R

/**
 * The selected list row and the picker's visibility live in local Compose state, while the saved
 * time only ever goes out through eventHandler.saveViaExtraTime.
 */
@ExperimentalAnimationGraphicsApi
@ExperimentalComposeUiApi
@Composable
fun TravelViaFilterExtraTime(
    uiState: UIState,
    eventHandler: TravelViaFilterExtraTimeViewModelEvents,
    onNavigateUpClicked: () -> Unit,
) {
    // The Scaffold content lambda's parameter, used below as it, holds the content padding that
    // the Done layout applies.
    Scaffold(
        topBar = {
            DefaultAppBar(R.string.via_extra_time_title,
                onNavigateUp = onNavigateUpClicked)
        }
    ) {
        // Any UIState other than Loading or Done renders an empty body under the app bar.
        when (uiState) {
            is UIState.Loading ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.primary),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    LoadingBar()
                }
            is UIState.Done -> {
                // The remember calls have no key, so a new travelFilter arriving in a later Done
                // state does not reset the highlighted row or the picker's visibility.
                val selectedIndex =
                    remember { mutableStateOf(getActiveIndex(uiState.travelFilter)) }
                // Index 3 is the custom row, so the pickers start open when the stored time is not
                // 0, 5 or 10.
                val showTimePicker = remember { mutableStateOf(selectedIndex.value == 3) }
                // The Neutral_700 background sits outside the padding and the primary colour
                // inside it, so only the padded margin shows the darker shade.
                Column(
                    modifier = Modifier
                        .background(Neutral_700)
                        .padding(it)
                        .background(MaterialTheme.colors.primary)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.select_how_much_extra_time_you_need_at_your_extra_stop),
                        modifier = Modifier.padding(16.dp),
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.Center,
                    )
                    Box(modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        contentAlignment = Alignment.TopStart) {
                        // The order of the labels must match both getActiveIndex and the index
                        // cases in onItemClicked.
                        SelectiveOptionsList(
                            listOf(
                                stringResource(R.string.via_extra_no_extra_time),
                                stringResource(R.string.via_extra_time_minutes, 5),
                                stringResource(R.string.via_extra_time_minutes, 10),
                                stringResource(R.string.via_extra_time_custom),
                            ),
                            selectedIndex.value,
                            onItemClicked = { index ->
                                selectedIndex.value = index
                                showTimePicker.value = index == 3

                                when (index) {
                                    // Choosing the custom row (index 3) saves nothing here; it
                                    // only reveals the pickers, and a value is saved once a picker
                                    // reports a selection.
                                    0 -> eventHandler.saveViaExtraTime(0)
                                    1 -> eventHandler.saveViaExtraTime(5)
                                    2 -> eventHandler.saveViaExtraTime(10)
                                }
                            }
                        )
                    }
                    if (showTimePicker.value) {
                        // These are plain locals, not state. Each composition recomputes them from
                        // the stored filter, while the picker callbacks capture and change them
                        // between recompositions.
                        var extraTime: Int = uiState.travelFilter.extraViaTime
                        // This splits total minutes into hours and minutes, for example 75 gives
                        // hours 1 and minutes 15, and 15 gives hours 0 and minutes 15.
                        var minutes: Int = extraTime.mod(60)
                        var hours: Int = extraTime.floorDiv(60)
                        // Hour labels are plain digits, while minute labels are zero-padded to two
                        // characters, so "05" still parses back to 5 with toInt.
                        val hourList = CircularList((0..9).map { it.toString() })
                        val minuteList =
                            CircularList((0..59).map { it.toString().padStart(2, '0') })
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Top
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(
                                    text = stringResource(R.string.hours),
                                    color = MaterialTheme.colors.onPrimary,
                                    style = MaterialTheme.typography.body1
                                )
                                // The picker gets an index produced by translateSelectedIndex on
                                // the circular list, not the raw hour value.
                                val index = hourList.translateSelectedIndex(hours)
                                ScrollPicker(
                                    items = hourList,
                                    selectedItemIndex = index,
                                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                                    visibleItemCount = 3,
                                    background = MaterialTheme.colors.primary
                                ) { index ->
                                    hours = hourList[index].toInt()
                                    // The total combines the new hour with the minutes captured
                                    // for this composition, for example hour 2 and minute 30 gives
                                    // 150.
                                    val time = (hours * 60) + minutes
                                    eventHandler.saveViaExtraTime(time)
                                }
                            }
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(
                                    text = stringResource(R.string.minutes),
                                    color = MaterialTheme.colors.onPrimary,
                                    style = MaterialTheme.typography.body1
                                )
                                // The stored minute is converted to a picker index through the
                                // circular list in the same way as the hours.
                                val minutesIndex = minuteList.translateSelectedIndex(minutes)
                                ScrollPicker(items = minuteList,
                                    selectedItemIndex = minutesIndex,
                                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                                    visibleItemCount = 3,
                                    background = MaterialTheme.colors.primary
                                ) { index ->
                                    minutes = minuteList[index].toInt()
                                    // This uses the hours variable that the hour picker callback
                                    // may have just changed, so the saved total reflects both
                                    // pickers.
                                    eventHandler.saveViaExtraTime((hours.toInt() * 60) + minutes)
                                }
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * This maps a stored extra time to its row index: 0, 5 and 10 map to their preset rows, and every
 * other value, including negative values, selects the custom row at index 3.
 */
private fun getActiveIndex(travelFilter: TravelFilter): Int {
    return when (travelFilter.extraViaTime) {
        0 -> 0
        5 -> 1
        10 -> 2
        else -> 3
    }
}

/**
 * The preview feeds a Done state with a handler that ignores saves, so only the initial layout can
 * be checked.
 */
@LightDarkModePreview
@Composable
@ExperimentalComposeUiApi
@OptIn(ExperimentalAnimationGraphicsApi::class)
fun TravelViaFilterExtraTimePreview() {
    // The value 15 is not a preset, so the preview opens on the custom row with the pickers
    // showing 0 hours and 15 minutes.
    val filter = TravelFilter(extraViaTime = 15)
    val initState = UIState.Done(filter)

    val events = object : TravelViaFilterExtraTimeViewModelEvents {
        override fun saveViaExtraTime(extraTime: Int) {
            /* In preview blank */
        }
    }
    SlTheme {
        Surface {
            TravelViaFilterExtraTime(initState, events, {})
        }
    }
}
