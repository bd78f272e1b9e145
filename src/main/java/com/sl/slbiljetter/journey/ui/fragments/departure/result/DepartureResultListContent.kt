/*
 * Turns a departure result state into lazy list rows and picks a composable for each model
 * variant. Transport headers, section headers, departures and deviations appear only when no
 * filter is selected or the filter's type matches the item's transport type. Terminal-link and
 * travel-to/from rows ignore the filter. Most taps go out through the constructor callbacks, but
 * the terminal link opens a URL from string resources through the given Context.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.departure.DepartureResultModel
import com.sl.slbiljetter.domain.journey.departure.Filter
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.departure.result.components.BusTerminalLink
import com.sl.slbiljetter.journey.ui.fragments.departure.result.components.DepartureDeviation
import com.sl.slbiljetter.journey.ui.fragments.departure.result.components.DepartureTimeDestinationHeader
import com.sl.slbiljetter.journey.ui.fragments.departure.result.components.DepartureTransportTypeHeader
import com.sl.slbiljetter.journey.ui.fragments.departure.result.components.RealtimeDeparture
import com.sl.slbiljetter.journey.ui.fragments.departure.result.components.TravelToFrom
import com.sl.slbiljetter.journey.ui.fragments.departure.result.events.UIState

/**
 * Implementing a function over LazyListScope lets an instance be passed directly as LazyColumn
 * content.
 */
internal class DepartureResultListContent (
    private val state: UIState,
    private val selectedFilter: Filter?,
    private val onNavigateToRealTimeDeparture: (RealtimeInfo) -> Unit,
    private val context: Context,
    private val onTravelTo: (Location) -> Unit,
    private val onTravelFrom: (Location) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The state must be UIState.DepartureResult; any other UIState makes this cast throw
        // ClassCastException.
        val state = (state as UIState.DepartureResult)
        val items = state.items
        // Every item gets a slot, including items hidden by the filter. A hidden item composes
        // nothing visible but still counts in the list's indices.
        lazyListScope.itemsIndexed(items = items) { index, item ->
            val departureDataModel = items[index] as DepartureResultModel
            // Filtered item types are only shown when they match the selected transport type
            when(departureDataModel) {
                is DepartureResultModel.TransportTypeHeader -> {
                    if (selectedFilter == null || selectedFilter.type == departureDataModel.transportType) {
                        DepartureTransportTypeHeader(departureDataModel)
                    }
                }
                is DepartureResultModel.DepartureSectionHeader -> if (selectedFilter == null || selectedFilter.type == departureDataModel.transportType){
                    DepartureTimeDestinationHeader()
                }
                is DepartureResultModel.Departure -> {

                    // Departures are matched on realtimeInfo.type rather than a transportType
                    // field. With a selected filter whose type differs from that value, the row is
                    // skipped; with no filter, every departure is shown.
                    if (selectedFilter == null || selectedFilter.type == departureDataModel.realtimeInfo.type) {
                        // The tap handler hands this departure's realtimeInfo to the navigation
                        // callback.
                        RealtimeDeparture(
                            realtimeInformation = departureDataModel.realtimeInfo,
                            last = departureDataModel.isLast,
                            onClick = { onNavigateToRealTimeDeparture(departureDataModel.realtimeInfo) }
                        )
                    }
                }
                is DepartureResultModel.BusTerminalLink -> {
                    Box(modifier = Modifier.padding(16.dp)) {
                        // stringResource can only be read during composition, so the URL is
                        // resolved here and captured by the click lambda.
                        val url = stringResource(id = R.string.link_to_terminal_maps_url)
                        BusTerminalLink({
                            // ACTION_VIEW with the parsed URI asks the system for an app that can
                            // open the link.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        })
                    }
                }
                is DepartureResultModel.TravelToFrom -> {
                    Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                        // Keying remember on each callback keeps the same wrapping lambda across
                        // recompositions until that callback changes, so TravelToFrom gets stable
                        // parameters.
                        TravelToFrom(
                            location = departureDataModel.location,
                            travelTo = remember(onTravelTo) { { onTravelTo(it) } },
                            travelFrom = remember(onTravelFrom) { { onTravelFrom(it) } }
                        )
                    }
                }
                is DepartureResultModel.Deviation -> if (selectedFilter == null || selectedFilter.type == departureDataModel.transportType){
                    // Deviations are matched on their own transportType and get 8dp padding on
                    // every side except the bottom.
                    DepartureDeviation(
                        modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
                        deviation = departureDataModel
                    )
                }
            }
        }
    }

}
