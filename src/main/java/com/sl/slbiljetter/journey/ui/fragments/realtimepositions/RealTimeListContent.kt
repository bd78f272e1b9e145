/*
 * Supplies the LazyColumn content for the realtime positions list: invoke registers one row per
 * list item of a Result state, drawing stops with RealTimeStop and vehicles with RealTimeVehicle.
 * Each stop row takes its selected, first, last and neighbouring-vehicle flags from its index. It
 * takes its vehicle-icon flag from vehicleIconPosition together with a scan for any vehicle item.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

import androidx.compose.foundation.lazy.LazyListScope

import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.journey.ui.fragments.realtimepositions.RealTimePositionsViewModel.UiState
import com.sl.slbiljetter.journey.ui.fragments.realtimepositions.components.RealTimeStop
import com.sl.slbiljetter.journey.ui.fragments.realtimepositions.components.RealTimeVehicle

/**
 * Builds the list rows from a Result state. Any other UiState fails the cast below with a
 * ClassCastException.
 */
internal class RealTimeListContent(
    private val uiState: UiState,
    private val departure: RealtimeInfo,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // The cast also smart-casts the stable uiState val for the item lambda, which Compose
        // calls lazily for each visible index to read listItems, vehicleIconPosition and
        // selectedStopPosition.
        lazyColumn.items(
            count = (uiState as RealTimePositionsViewModel.UiState.Result).listItems.size,
            itemContent = { index ->
                when (val item = uiState.listItems[index]) {
                    is RealTimePositionsViewModel.RealTimeListItem.Stop -> {
                        // Compares this row's own index with vehicleIconPosition.
                        val previousStopIsVehicleLocation = index == uiState.vehicleIconPosition

                        // The vehicle icon is drawn on the stop only when the list holds no vehicle item
                        var showVehicleIcon = false
                        if (previousStopIsVehicleLocation) {
                            var vehicleFound: RealTimePositionsViewModel.RealTimeListItem? = null
                            // Scans the whole list and stops at the first Vehicle item, since only
                            // whether one exists matters.
                            for (listItem in uiState.listItems) {
                                if (listItem is RealTimePositionsViewModel.RealTimeListItem.Vehicle) {
                                    vehicleFound = listItem
                                    break
                                }
                            }

                            if (vehicleFound != null) {
                                showVehicleIcon = false
                            } else {
                                showVehicleIcon = true
                            }
                        } else {
                            showVehicleIcon = false
                        }

                        // getOrNull returns null outside the list, so the first row never has a
                        // vehicle before it and the last never one after; for example, with [Stop,
                        // Vehicle, Stop], row 0 gets vehicleIsAfterStop and row 2 gets
                        // vehicleIsBeforeStop.
                        RealTimeStop(
                            stop = item.model,
                            isSelectedStop = index == uiState.selectedStopPosition,
                            isFirst = index == 0,
                            isLast = index == uiState.listItems.size - 1,
                            isTransportTypePosition = showVehicleIcon,
                            line = Line(departure.type, departure.lineNumber),
                            vehicleIsBeforeStop = uiState.listItems.getOrNull(index - 1) is RealTimePositionsViewModel.RealTimeListItem.Vehicle,
                            vehicleIsAfterStop = uiState.listItems.getOrNull(index + 1) is RealTimePositionsViewModel.RealTimeListItem.Vehicle
                        )
                    }

                    is RealTimePositionsViewModel.RealTimeListItem.Vehicle -> {
                        RealTimeVehicle(line = item.line)
                    }
                }
            }
        )
    }
}
