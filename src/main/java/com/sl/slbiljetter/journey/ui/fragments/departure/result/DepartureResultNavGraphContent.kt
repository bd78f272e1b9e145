/*
 * Renders the departure-result screen by passing held State values and callbacks to the
 * DepartureResult composable. Choosing a stop to travel to or from first stores it in
 * JourneyViewModel, then navigates to the trip search, with true meaning the departure end was
 * set. Clicking a departure pairs it with the current departure location before handing it to
 * JourneyViewModel.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.departure.Filter
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.fragments.departure.result.events.UIState

class DepartureResultNavGraphContent(
    private val onNavigateUp: () -> Unit,
    private val viewModel: DepartureResultViewModel,
    private val uiState: State<UIState>,
    private val selectedFilter: State<Filter?>,
    private val title: State<String>,
    private val isFavourite: State<Boolean>,
    private val journeyViewModel: JourneyViewModel,
    private val onNavigateToSearchTripTypeAhead: (from: Boolean) -> Unit,
    private val departure: State<Location>
) {
    /**
     * The State values are read inside this composable call rather than at construction, so
     * Compose recomposes the screen when the UI state, title, filter or favourite flag changes.
     */
    @Composable
    operator fun invoke() {
        DepartureResult(
            state = uiState.value,
            departureName = title.value,
            selectedFilter = selectedFilter.value,
            onTravelTo = {
                journeyViewModel.updateDestination(it)
                onNavigateToSearchTripTypeAhead(false)
            },
            onTravelFrom = {
                journeyViewModel.updateDeparture(it)
                onNavigateToSearchTripTypeAhead(true)
            },
            onNavigateUp = onNavigateUp,
            eventHandler = viewModel,
            onNavigateToRealTimeDeparture = {
                journeyViewModel.onDepartureClicked(it to departure.value)
            },
            isFavourite = isFavourite.value,
            onFavouriteClicked = {
                viewModel.onFavouriteClicked(it)
            }
        )
    }
}
