/*
 * Wraps the view model's addFavorite call as a no-argument function object for callers.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

/** Function reference to [SearchTripViewModel.addFavorite]. */
private class AddFavoriteAction(
    private val viewModel: SearchTripViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.addFavorite()
}
