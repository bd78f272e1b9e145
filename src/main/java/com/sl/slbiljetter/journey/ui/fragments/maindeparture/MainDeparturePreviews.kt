/*
 * Renders the MainDepartures screen inside a Material Surface in four fixed states: loading, a
 * list with one favourite card and one search-history entry, the same list with no favourite
 * cards, and edit mode with five editable favourites. Each preview lambda passes do-nothing
 * implementations of MainDeparturesViewModelEvents and JourneyViewModelEventHandler, plus empty
 * callbacks. As a result, nothing is fetched and no tap or edit changes what is shown; the output
 * depends only on the uiState argument. Sample locations are built by copying
 * Location.asEmptyLocation() and overriding only the fields each preview needs.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.MainDeparturesViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.DefaultListItem
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.MainDepartureModels
import kotlin.Pair

/**
 * Loading preview. No list models are supplied, so this shows how MainDepartures draws
 * UIState.Loading on its own.
 */
val mainDepartureLoadingWithSurfacePreview: @Composable () -> Unit = {
    Surface {
        // The expand transition starts in the true state here and in every other preview, so the
        // screen is drawn in that settled state rather than mid-animation.
        MainDepartures(
            uiState = UIState.Loading,
            mainDeparturesViewModelEvents = object : MainDeparturesViewModelEvents {
                // The stub always returns an empty map keyed by string pairs. Any component that
                // asks for realtime departures of a favourite therefore gets no entries back.
                override suspend fun getDeparturesForFavourite(
                    location: Location?,
                    refresh: Boolean
                ): Map<Pair<String, String>, List<RealtimeInfo>> = emptyMap()

                override fun initialize() {}

                override fun onDoneEditing() {}

                override fun onEditFavouritesChanged(favourites: List<Location>) {}

                override fun onEditFavouritesClicked() {}

                override fun updateDeparture(location: Location?) {}

                override fun updateDestination(location: Location?) {}
            },
            journeyViewModel = object : JourneyViewModelEventHandler {
                override fun changeDirection() {}

                override fun onDepartureClicked(realTimeDataPair: Pair<RealtimeInfo, Location>) {}

                override fun refreshTime() {}

                override fun resetCommands() {}

                override fun updateDateAndTimeParams(dateTime: DateAndTimeParameters) {}

                override fun updateDeparture(location: Location?) {}

                override fun updateDestination(location: Location?) {}

                override fun updateViaLocation(location: Location?) {}
            },
            onDepartureUpdated = {},
            onDestinationUpdated = {},
            onEditFavouritesListUpdated = {},
            onDeparturesQueried = {},
            expandAnimationTransitionState = MutableTransitionState(true)
        )
    }
}

/**
 * Default-list preview. The item order is a favourites title, the favourite cards, a
 * search-history title, then a history row, and the list is rendered in that order.
 */
val mainDepartureListPreviewWithSurfacePreview: @Composable () -> Unit = {
    Surface {
        MainDepartures(
            uiState = UIState.DefaultList(
                listOf(
                    MainDepartureModels.Title(R.string.favourite, edit = null),
                    MainDepartureModels.FavouriteCards(
                        listOf(
                            Location.asEmptyLocation().copy(
                                id = "1",
                                siteId = 1,
                                stopAreaId = 1,
                                searchableName = "Slussen (Stockholm) 1",
                                latitude = "59.123456",
                                longitude = "18.123456",
                                type = SearchableLocation.Type.STATION,
                                transportType = TransportType.BUS,
                                isFavourite = true,
                                favouriteId = 1L
                            )
                        )
                    ),
                    MainDepartureModels.Title(R.string.search_history),
                    MainDepartureModels.LocationItem(
                        Location.asEmptyLocation().copy(
                            id = "1",
                            siteId = 1,
                            stopAreaId = 1,
                            searchableName = "Slussen (Stockholm)",
                            latitude = "59.123456",
                            longitude = "18.123456",
                            type = SearchableLocation.Type.STATION,
                            transportType = TransportType.BUS,
                            isFavourite = false
                        )
                    )
                )
            ),
            mainDeparturesViewModelEvents = object : MainDeparturesViewModelEvents {
                // This is identical to the loading preview's stub, so favourite cards in this list
                // receive no departure data.
                override suspend fun getDeparturesForFavourite(
                    location: Location?,
                    refresh: Boolean
                ): Map<Pair<String, String>, List<RealtimeInfo>> = emptyMap()

                override fun initialize() {}

                override fun onDoneEditing() {}

                override fun onEditFavouritesChanged(favourites: List<Location>) {}

                override fun onEditFavouritesClicked() {}

                override fun updateDeparture(location: Location?) {}

                override fun updateDestination(location: Location?) {}
            },
            journeyViewModel = object : JourneyViewModelEventHandler {
                override fun changeDirection() {}

                // Clicks on a departure pair are ignored, so the preview never navigates away.
                override fun onDepartureClicked(realTimeDataPair: Pair<RealtimeInfo, Location>) {}

                override fun refreshTime() {}

                override fun resetCommands() {}

                override fun updateDateAndTimeParams(dateTime: DateAndTimeParameters) {}

                override fun updateDeparture(location: Location?) {}

                override fun updateDestination(location: Location?) {}

                override fun updateViaLocation(location: Location?) {}
            },
            onDepartureUpdated = {},
            onDestinationUpdated = {},
            onEditFavouritesListUpdated = {},
            onDeparturesQueried = {},
            expandAnimationTransitionState = MutableTransitionState(true)
        )
    }
}

/**
 * Empty-favourites preview. FavouriteCards gets an empty list, which exercises how that section
 * renders with nothing in it while the history section still has one row.
 */
val mainDepartureListEmptyPreviewWithSurfacePreview: @Composable () -> Unit = {
    Surface {
        MainDepartures(
            uiState = UIState.DefaultList(
                listOf(
                    MainDepartureModels.Title(R.string.favourite, edit = R.string.edit),
                    MainDepartureModels.FavouriteCards(
                        emptyList()
                    ),
                    MainDepartureModels.Title(R.string.search_history),
                    MainDepartureModels.LocationItem(
                        Location.asEmptyLocation().copy(
                            id = "1",
                            siteId = 1,
                            stopAreaId = 1,
                            searchableName = "Slussen (Stockholm)",
                            latitude = "59.123456",
                            longitude = "18.123456",
                            type = SearchableLocation.Type.STATION,
                            transportType = TransportType.BUS,
                            isFavourite = false
                        )
                    )
                )
            ),
            mainDeparturesViewModelEvents = object : MainDeparturesViewModelEvents {
                // This returns an empty map just as the other previews do, but here there are no
                // favourite cards that could request departures at all.
                override suspend fun getDeparturesForFavourite(
                    location: Location?,
                    refresh: Boolean
                ): Map<Pair<String, String>, List<RealtimeInfo>> = emptyMap()

                override fun initialize() {}

                override fun onDoneEditing() {}

                override fun onEditFavouritesChanged(favourites: List<Location>) {}

                override fun onEditFavouritesClicked() {}

                override fun updateDeparture(location: Location?) {}

                // MainDeparturesViewModelEvents and JourneyViewModelEventHandler both declare
                // updateDeparture and updateDestination. Each interface gets its own no-op, so
                // neither side records a chosen location.
                override fun updateDestination(location: Location?) {}
            },
            journeyViewModel = object : JourneyViewModelEventHandler {
                override fun changeDirection() {}

                override fun onDepartureClicked(realTimeDataPair: Pair<RealtimeInfo, Location>) {}

                override fun refreshTime() {}

                override fun resetCommands() {}

                override fun updateDateAndTimeParams(dateTime: DateAndTimeParameters) {}

                override fun updateDeparture(location: Location?) {}

                override fun updateDestination(location: Location?) {}

                override fun updateViaLocation(location: Location?) {}
            },
            onDepartureUpdated = {},
            onDestinationUpdated = {},
            onEditFavouritesListUpdated = {},
            onDeparturesQueried = {},
            expandAnimationTransitionState = MutableTransitionState(true)
        )
    }
}

/**
 * Edit-mode preview. It uses UIState.EditFavourites instead of DefaultList, and its list holds
 * only the favourites title followed by editable entries.
 */
val mainDepartureEditListWithSurfacePreview: @Composable () -> Unit = {
    Surface {
        MainDepartures(
            uiState = UIState.EditFavourites(
                mutableListOf<DefaultListItem>().apply {
                    add(
                        MainDepartureModels.Title(R.string.favourite, edit = R.string.edit)
                    )
                    // repeat passes indices 0 to 4 as it, so the five entries are named "Slussen
                    // (Stockholm) 0" through "Slussen (Stockholm) 4".
                    repeat(5) {
                        add(
                            MainDepartureModels.EditFavourite(
                                Location.asEmptyLocation().copy(
                                    searchableName = "Slussen (Stockholm) $it",
                                    latitude = "59.123456",
                                    longitude = "18.123456",
                                    type = SearchableLocation.Type.STATION,
                                    transportType = TransportType.BUS,
                                    isFavourite = true,
                                    lines = "4,13"
                                )
                            )
                        )
                    }
                }
            ),
            mainDeparturesViewModelEvents = object : MainDeparturesViewModelEvents {
                override suspend fun getDeparturesForFavourite(
                    location: Location?,
                    refresh: Boolean
                ): Map<Pair<String, String>, List<RealtimeInfo>> = emptyMap()

                override fun initialize() {}

                // Finishing editing does nothing. Because uiState is a fixed argument, the preview
                // stays in EditFavourites.
                override fun onDoneEditing() {}

                // Reordered or removed favourites are discarded, so the five entries reappear
                // unchanged on every recomposition.
                override fun onEditFavouritesChanged(favourites: List<Location>) {}

                override fun onEditFavouritesClicked() {}

                override fun updateDeparture(location: Location?) {}

                override fun updateDestination(location: Location?) {}
            },
            journeyViewModel = object : JourneyViewModelEventHandler {
                override fun changeDirection() {}

                override fun onDepartureClicked(realTimeDataPair: Pair<RealtimeInfo, Location>) {}

                override fun refreshTime() {}

                override fun resetCommands() {}

                override fun updateDateAndTimeParams(dateTime: DateAndTimeParameters) {}

                override fun updateDeparture(location: Location?) {}

                override fun updateDestination(location: Location?) {}

                // updateViaLocation exists only on JourneyViewModelEventHandler and not on
                // MainDeparturesViewModelEvents. A chosen via location is ignored like every other
                // event in these previews.
                override fun updateViaLocation(location: Location?) {}
            },
            onDepartureUpdated = {},
            onDestinationUpdated = {},
            onEditFavouritesListUpdated = {},
            onDeparturesQueried = {},
            expandAnimationTransitionState = MutableTransitionState(true)
        )
    }
}
