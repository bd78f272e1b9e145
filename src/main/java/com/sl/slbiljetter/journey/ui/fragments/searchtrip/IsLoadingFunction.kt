/*
 * Maps a UI state to true only when it is the Loading state, and to false otherwise.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import androidx.arch.core.util.Function

class IsLoadingFunction : Function<SearchTripViewModel.UiState, Boolean> {
    override fun apply(input: SearchTripViewModel.UiState) =
        input is SearchTripViewModel.UiState.Loading
}
