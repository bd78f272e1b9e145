/*
 * Function object that starts a trip search on the search view model from three Compose States.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.compose.runtime.State

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters

internal class SearchTripAction(
    private val viewModel: SearchTripViewModel,
    private val departure: State<Location>,
    private val destination: State<Location>,
    private val dateTime: State<DateAndTimeParameters>
) : () -> Unit {
    override fun invoke() {
        // The values are read when the action runs, not when it is built, so the search uses the
        // latest departure, destination and time; refresh is always passed as true.
        viewModel.searchTrip(
            departure = departure.value,
            destination = destination.value,
            refresh = true,
            dateAndTimeParameters = dateTime.value
        )
    }
}
