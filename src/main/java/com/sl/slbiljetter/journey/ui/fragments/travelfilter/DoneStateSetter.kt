package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation

/**
 * Sets the view model's ui state to done when a location is received.
 */
private class DoneStateSetter(private val viewModel: TravelViaFilterViewModel) {

    fun onLocation(@Suppress("UNUSED_PARAMETER") location: SearchableLocation) {
        // The location is ignored; postValue lets this run off the main thread.
        viewModel.uiState.postValue(TravelViaFilterViewModel.UiState.Done)
    }
}
