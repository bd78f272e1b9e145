/*
 * True only when a search-trip UI state is its Error variant.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

private object IsErrorState : (SearchTripViewModel.UiState) -> Boolean {
    override fun invoke(state: SearchTripViewModel.UiState): Boolean =
        state is SearchTripViewModel.UiState.Error
}
