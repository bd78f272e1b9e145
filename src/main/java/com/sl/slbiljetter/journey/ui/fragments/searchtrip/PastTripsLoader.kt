/*
 * Wraps the view model's loadPastTrips call as a no-argument function object.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

private class PastTripsLoader(private val viewModel: SearchTripViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadPastTrips()
    }
}
