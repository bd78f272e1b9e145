/*
 * Draws the travel-filter settings screen as a Scaffold whose app bar holds a reset action and
 * whose body depends on the UIState: a loading bar, or a scrolling form built from
 * state.travelFilter. The form is laid out top to bottom: via stop, transport-type switches, bike
 * options, excluded lines, walking distance, maximum changes and minimum change time. Every shown
 * value is read from the TravelFilter or from UIState fields, and every edit leaves the screen
 * either through a handler object built from eventHandler (often with state) or through a
 * navigation callback. Apart from a few remembered UI states, the screen holds no copy of the
 * filter, so changed settings appear once a new UIState arrives. TravelTypeRow and BikeDistanceRow
 * supply the repeated row layouts, and the preview functions wrap ready-made content in SlTheme.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.Location
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.components.ExcludedLinesListItem
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.components.SelectiveOptionsList
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.TravelFilterViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.UIState
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.Primary_300
import com.sl.slbiljetter.sharedfeatures.ui.theme.Primary_500
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

import java.util.Locale

/**
 * Entry composable for the screen. It renders from state alone and reports user actions through
 * eventHandler and the five navigation callbacks, so the caller owns both the data and the
 * navigation.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun TravelFilterScreen(
    state: UIState,
    eventHandler: TravelFilterViewModelEvents,
    onNavigateUpClicked: () -> Unit,
    onNavigateToAddExtraStop: (Location?) -> Unit,
    onNavigateToExtraTime: () -> Unit,
    onNavigateToBikeDistance: () -> Unit,
    onNavigateToExcludeLine: () -> Unit
) {

    // Remembered at the top of the screen rather than inside the form branch, so the scroll
    // position is kept across recompositions of the form.
    val scrollState = rememberScrollState()

    // The top bar is drawn in every state, including Loading, so navigating up and resetting stay
    // available while the filter loads.
    Scaffold(
        topBar = { DefaultAppBar(title = R.string.travel_settings, actions = { appBarActions(eventHandler) }, onNavigateUp = onNavigateUpClicked) },
        content = { innerPadding ->

            when(state) {
                is UIState.Loading -> LoadingBar()
                is UIState.TravelFilterState -> {

                    // All initial values of the form are read from this filter. The remembered
                    // states below keep their value across recompositions until their key changes.
                    val travelFilter: TravelFilter = state.travelFilter
                    // Nullable. It alone decides whether the via section shows the chosen stop
                    // with its extra-time row or only the "add via" row.
                    val locations = travelFilter.viaSearchableLocation

                    //value intervals match UI options
                    val maxChangesState = remember(travelFilter.nbrMaxChanges) { mutableStateOf(travelFilter.nbrMaxChanges) }

                    // Remembered without a key, so it keeps the text from this branch's first
                    // composition even when a later filter carries different excluded lines.
                    val excludedLines = remember { mutableStateOf(TextFieldValue(travelFilter.excludedLines)) }

                    // The innerPadding from Scaffold is applied before verticalScroll, which keeps
                    // the form clear of the app bar while the whole column scrolls.
                    Column(
                        modifier = Modifier
                            .background(MaterialTheme.colors.primary)
                            .fillMaxSize()
                            .padding(paddingValues = innerPadding)
                            .verticalScroll(state = scrollState)
                    ) {

                        //Vias
                        Row(verticalAlignment = Alignment.Top) {
                            // Section headers are uppercased with Locale.ROOT, so the result does
                            // not change with the device language's casing rules.
                            Text(
                                modifier = Modifier.padding(16.dp),
                                text = stringResource(id = R.string.travel_by).uppercase(Locale.ROOT),
                                color = MaterialTheme.colors.onBackground
                            )

                            // The weighted spacer takes all free width and pushes the clear action
                            // to the far end of the header row.
                            Spacer(modifier = Modifier.weight(1f))

                            // The click handler is an object built by ClearViaAction from
                            // eventHandler. It is attached whether or not a via stop is set.
                            Text(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .clickable(onClick = ClearViaAction(eventHandler)),
                                text = stringResource(id = R.string.clear_selection).uppercase(Locale.ROOT),
                                color = MaterialTheme.accentColors.brandSecondary
                            )
                        }

                        // The let block ends in a Column call and returns Unit, which is never
                        // null, so the elvis branch below runs only when locations is null.
                        locations?.let {
                            Column {
                                // The stored searchable location is converted with asLocation for
                                // the shared Location row. Tapping it goes through
                                // ViaLocationNavigation, which also receives the current state.
                                Location(
                                    location = it.asLocation(),
                                    onClick = ViaLocationNavigation(onNavigateToAddExtraStop, state)
                                )

                                // clickable comes before padding here, so the 16dp padding is part
                                // of the touch target.
                                Row(
                                    modifier = Modifier
                                        .clickable(onClick = onNavigateToExtraTime)
                                        .padding(16.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // The label and the weighted spacer push the extra-time value
                                    // and the arrow to the end of the row.
                                    Text(
                                        text = stringResource(id = R.string.via_extra_time),
                                        style = MaterialTheme.typography.subtitle1,
                                        color = MaterialTheme.colors.onPrimary
                                    )

                                    Spacer(modifier = Modifier.weight(1f))

                                    // state.extraViaTime is shown exactly as the state supplies
                                    // it. No formatting happens here.
                                    Text(
                                        text = state.extraViaTime,
                                        color = MaterialTheme.colors.onBackground,
                                        modifier = Modifier.padding(end = 16.dp)
                                    )

                                    // The arrow has a null contentDescription because it only
                                    // marks the row as navigable.
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_arrow_right),
                                        contentDescription = null,
                                        tint = MaterialTheme.colors.onPrimary
                                    )
                                }
                            }
                        } ?:
                        Row(
                            modifier = Modifier
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp
                                )
                                .clickable(onClick = EmptyStopNavigation(onNavigateToAddExtraStop)),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // In this fallback row padding comes before clickable, so the 16dp
                            // side margins are outside the touch target. The weighted text pushes
                            // the arrow to the end.
                            Text(
                                modifier = Modifier.weight(1f),
                                text = stringResource(id = R.string.via_add),
                                style = MaterialTheme.typography.subtitle1,
                                color = MaterialTheme.colors.onPrimary
                            )

                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_right),
                                contentDescription = null,
                                tint = MaterialTheme.colors.onPrimary
                            )
                        }


                        // Header above the six transport switches. Each switch reads one include
                        // flag of the filter and reports through a toggle handler built from the
                        // whole filter and eventHandler.
                        Text(
                            modifier = Modifier.padding(16.dp),
                            text = stringResource(id = R.string.transport_types).uppercase(Locale.ROOT),
                            color = MaterialTheme.colors.onBackground
                        )

                        //Transport methods
                        TravelTypeRow(
                            icon = R.drawable.ic_transport_metro,
                            title = R.string.metro,
                            isChecked = travelFilter.includeMetro,
                            checkedChange = MetroToggle(travelFilter, eventHandler)
                        )

                        // Bus switch, driven by includeBus.
                        TravelTypeRow(
                            icon = R.drawable.ic_transport_bus,
                            title = R.string.bus,
                            isChecked = travelFilter.includeBus,
                            checkedChange = BusToggle(travelFilter, eventHandler)
                        )

                        // Commuter-train switch, driven by includeCommuterTrain.
                        TravelTypeRow(
                            icon = R.drawable.ic_transport_train,
                            title = R.string.train,
                            isChecked = travelFilter.includeCommuterTrain,
                            checkedChange = CommuterTrainToggle(travelFilter, eventHandler)
                        )

                        // Tram and light-rail switch. It reuses the train icon and is driven by
                        // includeTram.
                        TravelTypeRow(
                            icon = R.drawable.ic_transport_train,
                            title = R.string.tram_or_lightrail,
                            isChecked = travelFilter.includeTram,
                            checkedChange = TramLightRailToggle(travelFilter, eventHandler)
                        )

                        // Ferry switch, driven by includeBoat.
                        TravelTypeRow(
                            icon = R.drawable.ic_transport_ferry,
                            title = R.string.ferry,
                            isChecked = travelFilter.includeBoat,
                            checkedChange = BoatToggle(travelFilter, eventHandler)
                        )

                        // Local-traffic switch. It reuses the bus icon and is driven by
                        // includeLocalTraffic.
                        TravelTypeRow(
                            icon = R.drawable.ic_transport_bus,
                            title = R.string.local_transport,
                            isChecked = travelFilter.includeLocalTraffic,
                            checkedChange = LocalTrafficToggle(travelFilter, eventHandler)
                        )

                        // it is the method for getting from the address to the first stop. The
                        // bike switch counts as on only when it equals BIKE.method, and any other
                        // value shows it off.
                        travelFilter.addressToStopTravelMethod.let {
                            // The toggle handler gets the whole filter, so it can work out the new
                            // method from the current one.
                            TravelTypeRow(
                                icon = R.drawable.ic_transport_bike_blue,
                                title = R.string.bike_in_the_beginning_of_the_trip,
                                isChecked = it == TravelFilter.TransportMethod.BIKE.method,
                                checkedChange = AddressToStopTravelMethodToggle(travelFilter, eventHandler)
                            )

                            // Below 1000 the value is shown in meters, and from 1000 up it is
                            // divided by 1000 with integer division, so 800 gives "800 <meters>"
                            // and 1500 gives "1 <km>".
                            fun roundedDistance(meters: Int, metersUnit: String, kilometersUnit: String): String {
                                return if (meters < 1000) {
                                    "$meters $metersUnit"
                                } else {
                                    "${meters / 1000} $kilometersUnit"
                                }
                            }

                            // The maximum bike distance row appears only while bike is the chosen
                            // method. Turning the switch off hides it once new state arrives.
                            if (it == TravelFilter.TransportMethod.BIKE.method) {
                                // Tapping the row only navigates. The distance is changed on
                                // another screen, and the new value comes back through
                                // travelFilter.
                                BikeDistanceRow(
                                    leadingText = stringResource(id = R.string.bike_distance_max),
                                    trailingText = roundedDistance(
                                        travelFilter.addressToStopMaxBikeDistance,
                                        stringResource(id = R.string.meters),
                                        stringResource(id = R.string.kilometers_short)
                                    ),
                                    onClick = onNavigateToBikeDistance
                                )
                            }
                        }


                        // Fixed gaps of 32dp separate the sections below.
                        Spacer(modifier = Modifier.height(32.dp))

                        // Header for excluded lines. Its clear action depends on the filter's
                        // excludedLines string, while the list below is built from
                        // state.excludedLines.
                        Row(verticalAlignment = Alignment.Top) {
                            Text(
                                modifier = Modifier.padding(16.dp),
                                text = stringResource(id = R.string.exclude_lines).uppercase(Locale.ROOT),
                                color = MaterialTheme.colors.onBackground
                            )

                            Spacer(modifier = Modifier.weight(1f))

                            // isNotBlank hides the clear action for both an empty string and a
                            // whitespace-only string.
                            if (travelFilter.excludedLines.isNotBlank()) {
                                // The click handler is built by ClearExcludedLinesAction from
                                // eventHandler.
                                Text(
                                    modifier = Modifier
                                        .padding(16.dp)
                                        .clickable(onClick = ClearExcludedLinesAction(eventHandler)),
                                    text = stringResource(id = R.string.clear).uppercase(Locale.ROOT),
                                    color = MaterialTheme.accentColors.brandSecondary
                                )
                            }
                        }

                        //Exclude lines input
                        ExcludedLinesListItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp,
                                    bottom = 4.dp
                                )
                                .clickable(onClick = onNavigateToExcludeLine),
                            lines = state.excludedLines,
                            onRemoveLine = DeselectLineAction(eventHandler)
                        )

                        // Gap before the walking-distance selector.
                        Spacer(modifier = Modifier.height(32.dp))

                        // The walking-distance selector lives in its own Box, so its local selidx
                        // and options do not clash with the later blocks that reuse those names.
                        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                            // Maps the stored walking distance to a list index: the F300, F500,
                            // F700 and F1000 distances give 0 to 3, and any other distance gives
                            // 4. The index is applied to optionsList, which follows the
                            // declaration order of values().
                            fun selidx(
                                distance: Int
                            ) = when (distance) {
                                TravelFilter.AddressToStopMaxWalkDistance.F300.distance -> 0
                                TravelFilter.AddressToStopMaxWalkDistance.F500.distance -> 1
                                TravelFilter.AddressToStopMaxWalkDistance.F700.distance -> 2
                                TravelFilter.AddressToStopMaxWalkDistance.F1000.distance -> 3
                                else -> 4
                            }

                            // values() returns the constants in declaration order, and that order
                            // fixes both the labels and the meaning of each index.
                            val options = TravelFilter.AddressToStopMaxWalkDistance.values()

                            // Each option is labelled with the same meter and kilometer rule as
                            // roundedDistance, so 700 reads "700 <meters>" and 1000 reads "1
                            // <km>".
                            val optionsList = options.map {
                                if (it.distance < 1000) {
                                    "${it.distance} ${stringResource(id = R.string.meters)}"
                                } else {
                                    "${it.distance/1000} ${stringResource(id = R.string.kilometers_short)}"
                                }
                            }.toList()

                            // WalkDistanceListener gets the full state along with the handler, so
                            // the clicked index can be resolved against the current filter.
                            SelectiveOptionsList(
                                options = optionsList,
                                startSelectedItem = selidx(travelFilter.addressToStopMaxWalkDistance),
                                onItemClicked = WalkDistanceListener(
                                    state = state,
                                    eventHandler = eventHandler,
                                ),
                                title = stringResource(id = R.string.longest_distance_to_a_stop_station)
                            )
                        }

                        // Gap before the maximum-changes selector.
                        Spacer(modifier = Modifier.height(32.dp))

                        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                            // The index of each label equals the number of changes it allows, 0 to
                            // 3. Index 4 stands for unlimited.
                            val options = listOf(
                                stringResource(id = R.string.no_changes),
                                stringResource(id = R.string.max_one_change),
                                stringResource(id = R.string.max_two_changes),
                                stringResource(id = R.string.max_three_changes),
                                stringResource(id = R.string.unlimited)
                            )

                            // The stored count is used directly as the index, and null falls back
                            // to 4 (unlimited). For example, nbrMaxChanges = 2 preselects "max two
                            // changes". The listener also gets maxChangesState, the state that
                            // decides whether the change-time list below is shown.
                            SelectiveOptionsList(
                                options = options,
                                startSelectedItem = travelFilter.nbrMaxChanges ?: 4,//index
                                onItemClicked = NbrMaxChangesListener(
                                    state = state,
                                    showMinimumChangeTime = maxChangesState,
                                    eventHandler = eventHandler
                                ),
                                title = stringResource(id = R.string.max_number_of_changes)
                            )
                        }

                        // Gap before the optional minimum change time selector.
                        Spacer(modifier = Modifier.height(32.dp))

                        // maxChangesState is keyed on travelFilter.nbrMaxChanges, so a new stored
                        // value resets it; otherwise it changes through maxChangesChanged. The change-time
                        // list is hidden only when it holds exactly 0; null (unlimited) still
                        // shows it.
                        if (maxChangesState.value != 0) {

                            // Shown for every maxChangesState value other than 0, including null.
                            Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                                // Maps the stored extra change time to a list index: the TIME_5,
                                // TIME_10 and TIME_15 values give 1 to 3, and every other value,
                                // including TIME_0's, gives 0.
                                fun selidx(time: Int) = when (time) {
                                    TravelFilter.ExtraChangeTime.TIME_5.changeTime -> 1
                                    TravelFilter.ExtraChangeTime.TIME_10.changeTime -> 2
                                    TravelFilter.ExtraChangeTime.TIME_15.changeTime -> 3
                                    else -> 0
                                }

                                // selidx assumes TIME_0 is first and TIME_5, TIME_10 and TIME_15
                                // follow in that order among these values.
                                val options = TravelFilter.ExtraChangeTime.values()

                                // TIME_0 is shown as the "no choice" text instead of a number of
                                // minutes. Every other value reads "<changeTime> <min>", for
                                // example "10 <min>".
                                val optionsList = options.map {
                                    if (it == TravelFilter.ExtraChangeTime.TIME_0)
                                        stringResource(id = R.string.no_choice)
                                    else
                                        "${it.changeTime} ${stringResource(id = R.string.min)}"
                                }.toList()

                                // A null extraTime falls back to TIME_0's change time, so it
                                // preselects index 0, the "no choice" entry.
                                SelectiveOptionsList(
                                    options = optionsList,
                                    startSelectedItem = selidx(time = travelFilter.extraTime ?: TravelFilter.ExtraChangeTime.TIME_0.changeTime), //index
                                    onItemClicked = ExtraTimeListener(
                                        state = state,
                                        eventHandler = eventHandler
                                    ),
                                    title = stringResource(id = R.string.minimum_change_time),
                                )
                            }

                        }

                    }

                }
            }

        }
    )
}

/**
 * One transport row: icon, title, and a switch that the whole row toggles, followed by a divider.
 * checkedChange receives the new value after the row has already updated its own copy.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
private fun TravelTypeRow(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    isChecked: Boolean,
    checkedChange: (Boolean) -> Unit
) {

    // The switch keeps its own copy of isChecked, keyed on isChecked. A later isChecked from new
    // state resets it, and a toggle here updates it.
    val checked = remember(isChecked) { mutableStateOf(isChecked) }

    // The whole padded row is one toggleable with Role.Switch. The local state is set before
    // checkedChange runs, so the switch moves at once without waiting for new UI state.
    // clearAndSetSemantics then replaces the children's semantics with those from
    // TravelTypeRowSemantics.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .toggleable(
                value = checked.value,
                role = Role.Switch,
                onValueChange = {
                    checked.value = it
                    checkedChange.invoke(it)
                }
            )
            .clearAndSetSemantics(TravelTypeRowSemantics),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The icon's own semantics, including this contentDescription, are replaced by
        // TravelTypeRowItemSemantics.
        Image(
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = title),
            modifier = Modifier.clearAndSetSemantics(TravelTypeRowItemSemantics)
        )

        // The top and bottom padding on the title sets the row height.
        Text(
            modifier = Modifier.padding(start = 8.dp, top = 16.dp, bottom = 16.dp),
            text = stringResource(id = title),
            style = MaterialTheme.typography.subtitle1,
            color = MaterialTheme.colors.onPrimary
        )

        // The spacer pushes the switch to the end of the row.
        Spacer(modifier = Modifier.weight(1f))

        // With onCheckedChange null the Switch only displays checked.value and takes no input of
        // its own, so a tap anywhere on the row goes through the toggleable above.
        Switch(
            checked = checked.value,
            onCheckedChange = null,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Primary_300,
                checkedTrackColor = Primary_500
            )
        )

    }

    // The divider is drawn after each row, so a list of rows shows a line under every entry.
    Divider(
        modifier = Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colors.onBackground
    )

}

/**
 * A tappable row with a label on the left and a value on the right, followed by a divider. It is
 * used for the maximum bike distance, and its onClick only triggers navigation.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
private fun BikeDistanceRow(leadingText: String, trailingText: String, onClick: () -> Unit) {
    // padding comes before clickable, so the 16dp side margins are not part of the touch target.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The vertical padding on the label gives the row the same height as the transport rows.
        Text(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            text = leadingText,
            style = MaterialTheme.typography.subtitle1,
            color = MaterialTheme.colors.onPrimary,
        )

        Spacer(modifier = Modifier.weight(1f))

        // The value text takes onBackground and the label takes onPrimary, so the two differ in
        // color.
        Text(
            modifier = Modifier.padding(start = 8.dp, top = 16.dp, bottom = 16.dp),
            text = trailingText,
            color = MaterialTheme.colors.onBackground
        )
    }

    // Divider matching the one under each transport row.
    Divider(
        modifier = Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colors.onBackground
    )
}

/**
 * Preview of the loading state. The content builder is called with a preview event manager, and
 * the value it returns is invoked at once inside SlTheme and Surface.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun TravelFilterPagePreviewLoading() {

    val eventManager = TravelFilterPagePreviewLoadingEventManager()

    SlTheme {
        Surface {
            TravelFilterPagePreviewLoadingContent(eventManager)()
        }
    }
}

/**
 * Preview of the filled form, built through TravelFilterPagePreviewContent with a fresh
 * TravelFilterPagePreviewEventManager.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun TravelFilterPagePreview() {

    val eventManager = TravelFilterPagePreviewEventManager()

    SlTheme {
        Surface {
            TravelFilterPagePreviewContent(eventManager)()
        }
    }
}

/**
 * Preview variant rendered through TravelFilterPagePreviewWithTravelByContent.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun TravelFilterPagePreviewWithTravelBy() {

    val eventManager = TravelFilterPagePreviewEventManager()

    SlTheme {
        Surface {
            TravelFilterPagePreviewWithTravelByContent(eventManager)()
        }
    }
}

/**
 * Renders through the same TravelFilterPagePreviewWithTravelByContent builder as the previous
 * preview, with its own fresh event manager.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun TravelFilterPagePreviewWithTravelByAndExtraTime() {

    val eventManager = TravelFilterPagePreviewEventManager()

    SlTheme {
        Surface {
            TravelFilterPagePreviewWithTravelByContent(eventManager)()
        }
    }
}

/**
 * The app bar's action: resets the whole filter to its defaults.
 */
@Composable
private fun appBarActions(eventHandler: TravelFilterViewModelEvents) {
    // The bound reference eventHandler::resetTravelFilter is invoked directly on tap, with no
    // confirmation step.
    TextButton(onClick = eventHandler::resetTravelFilter) {
        // Uses the same clear_selection text and brandSecondary color as the via section's clear
        // action.
        Text(text = stringResource(id = R.string.clear_selection), color = MaterialTheme.accentColors.brandSecondary)
    }
}
