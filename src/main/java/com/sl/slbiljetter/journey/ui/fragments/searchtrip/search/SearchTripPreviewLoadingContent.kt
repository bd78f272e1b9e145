/*
 * Packages a fixed UIState.Loading and an event manager as a composable function value, so
 * invoking it renders SearchTrip with that loading state. Every click callback passed in is an
 * empty lambda. The three optional hooks are null, and each clear-button and expired-title flag
 * starts as a remembered false state.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.UIState

class SearchTripPreviewLoadingContent(
    private val uiState: UIState.Loading,
    private val eventManager: SearchTripPreviewEventManager,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // remember keeps each MutableState across recompositions of invoke, so a flag changed by
        // SearchTrip is not reset to false on the next recomposition.
        SearchTrip(
            uiState = uiState,
            eventManager = eventManager,
            onChosenFromClick = {

            },
            onChosenViaClick = { _, _ ->

            },
            onToChooseAtClick = {

            },
            onFromChooseAtClick = {

            },
            showDateAndTimeClear = remember { mutableStateOf(false) },
            showViaClear = remember { mutableStateOf(false) },
            showExcludedLinesClear = remember { mutableStateOf(false) },
            onClearFromClick = {

            },
            hashMap = null,
            onExpiredInformation = null,
            exitApp = null,
            showExpiredTripsTitle = remember { mutableStateOf(false) },
            onViaFilterClick = {

            },
            onExcludedLinesFilterClick = { _, _ ->

            },
        )
    }
}
