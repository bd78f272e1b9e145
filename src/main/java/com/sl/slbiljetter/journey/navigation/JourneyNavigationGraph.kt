/*
 * Registers the journey feature's screens into one navigation graph and connects them to a single
 * shared NavController. Each sub-graph call adds its screen's destinations and receives lambdas
 * for its exits; a lambda runs only when the screen fires it, and then calls a navigateTo
 * extension on the controller or navigateUp to go back. The caller creates the view models and
 * passes them in, so every screen handed, for example, journeyViewModel gets the same instance,
 * and routes that take no arguments depend on that shared instance. A second helper builds a
 * Compose Saver that passes a restored Location to a callback.
 */
package com.sl.slbiljetter.journey.navigation

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.navigateToEditFavourite
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.addFavouriteNavGraph
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.DateAndTimePickerViewModel
import com.sl.slbiljetter.journey.ui.fragments.departure.result.navigateToDepartureResult
import com.sl.slbiljetter.journey.ui.fragments.departure.result.departureResultNavGraph
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.navigateToDepartureTypeAhead
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.departureTypeAheadNavGraph
import com.sl.slbiljetter.journey.ui.fragments.journeynavigation.navigateToJourney
import com.sl.slbiljetter.journey.ui.fragments.journeynavigation.journeyNavigationNavGraph
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.MainDeparturesViewModel
import com.sl.slbiljetter.journey.ui.fragments.realtimepositions.navigateToRealTimePositions
import com.sl.slbiljetter.journey.ui.fragments.realtimepositions.realtimePositionsNavGraph
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.navigateToCachedSearches
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.cachedSearchesNavGraph
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.navigateToSearchTripDetails
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.searchTripDetailsNavGraph
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.map.SearchDetailsMapViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.navigateToSearchTripResult
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.searchTripNavGraph
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.navigateToSearchTripTypeAhead
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.searchTripTypeAheadNavGraph
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.navigateToDeviations
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.deviationsNavGraph
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.trafficInformationNavGraph
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.TrafficInformationViewModel
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.navigateToTripFilter
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.tripFilterNavGraph
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.bikedistance.navigateToTravelFilterBikeDistance
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.bikedistance.travelFilterBikeDistanceNavGraph
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.excludelines.navigateToExcludeLines
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.excludelines.excludeLinesNavGraph
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.navigateToTravelFilterVia
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.travelFilterViaNavGraph
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.extratime.navigateToTravelFilterViaExtraTime
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.extratime.travelFilterViaExtraTimeNavGraph

/**
 * Route pattern for the journey root; the braces mark a placeholder for the navToSearchTrip
 * argument, given in query-string form, which the navigation library fills from the route a caller
 * builds.
 */
const val journeyRoot = "journey?navToSearchTrip={navToSearchTrip}"

/**
 * This only adds destinations; it never navigates by itself. Every lambda captures navController
 * and calls it later, so that controller must be the one driving the host when a screen fires a
 * callback. onMetroMapsClick and onSelectJourneyTab are handed on unchanged, the latter under the
 * name journeyTabViewLoaded.
 */
fun NavGraphBuilder.journeyNavigationGraph(
    navController: NavController,
    searchDetailsMapViewModel: SearchDetailsMapViewModel,
    journeyViewModel: JourneyViewModel,
    mainDeparturesViewModel: MainDeparturesViewModel,
    trafficInformationViewModel: TrafficInformationViewModel,
    dateAndTimePickerViewModel: DateAndTimePickerViewModel,
    onMetroMapsClick: () -> Unit,
    onSelectJourneyTab: () -> Unit
) {

    // The root screen has the most exits. isFrom tells the trip typeahead which end of the trip is
    // being picked, the result takes both location ids, and edit favourite takes the Location to
    // prefill. Departure search, departure result and real-time positions take no arguments.
    journeyNavigationNavGraph(
        journeyViewModel = journeyViewModel,
        mainDeparturesViewModel = mainDeparturesViewModel,
        dateAndTimePickerViewModel = dateAndTimePickerViewModel,
        navigateToSearchBox = { isFrom ->
            navController.navigateToSearchTripTypeAhead(isFrom)
        },
        navigateToSearchTripResult = { fromId, toId ->
            navController.navigateToSearchTripResult(fromId, toId)
        },
        navigateToDepartureTypeAhead = {
            navController.navigateToDepartureTypeAhead()
        },
        navigateToDepartureResult = {
            navController.navigateToDepartureResult()
        },
        navigateToAddFavouriteWithValue = { location ->
            navController.navigateToEditFavourite(location)
        },
        navigateToRealTimePositions = {
            navController.navigateToRealTimePositions()
        },
        journeyTabViewLoaded = onSelectJourneyTab
    )

    // Going back to the journey root with navToSearchTrip set opens the result for both picked
    // ends. The result screen is opened here without ids, unlike from the root.
    searchTripTypeAheadNavGraph(
        journeyViewModel = journeyViewModel,
        navigateUp = {
            navController.navigateUp()
        },
        navigateToAddFavouriteWithValue = { location ->
            navController.navigateToEditFavourite(location)
        },
        navigateToJourneyRoot = { isFrom ->
            navController.navigateToJourney(isFrom)
        },
        navigateToTripResult = {
            navController.navigateToSearchTripResult()
        }
    )

    // Trip details take five values: trip id, cached flag, the two location ids and the search time
    // of a cached result.
    searchTripNavGraph(
        journeyViewModel = journeyViewModel,
        dateAndTimePickerViewModel = dateAndTimePickerViewModel,
        navigateUp = { navController.navigateUp() },
        navigateToTripDetails = { tripId, isCached, departureId, destinationId, timestamp ->
            navController.navigateToSearchTripDetails(
                tripId,
                isCached,
                departureId,
                destinationId,
                timestamp
            )
        },
        navigateToTripFilter = {
            navController.navigateToTripFilter()
        },
        navigateToMetroMaps = onMetroMapsClick,
        navigateToCachedSearches = { fromLocation, toLocation ->
            navController.navigateToCachedSearches(fromLocation, toLocation)
        }
    )

    // Trip details only leads back. It is the only screen in this graph that receives
    // searchDetailsMapViewModel, alongside the shared journeyViewModel.
    searchTripDetailsNavGraph(
        journeyViewModel = journeyViewModel,
        searchDetailsMapViewModel = searchDetailsMapViewModel,
        navigateUp = { navController.navigateUp() },
    )

    // Choosing a stop opens the departure result with no argument. Both screens receive the same
    // mainDeparturesViewModel, and the result screen gets that instance from the graph as well.
    departureTypeAheadNavGraph(
        mainDeparturesViewModel = mainDeparturesViewModel,
        onNavigateUp = { navController.navigateUp() },
        onNavigateToEditFavourite = { location ->
            navController.navigateToEditFavourite(location)
        },
        onNavigateToDepartureResult = {
            navController.navigateToDepartureResult()
        }
    )

    // The departure result can open the same trip typeahead as the root, with the same isFrom
    // flag, and the same argument-free real-time positions screen.
    departureResultNavGraph(
        journeyViewModel = journeyViewModel,
        mainDeparturesViewModel = mainDeparturesViewModel,
        navigateUp = { navController.navigateUp() },
        navigateToSearchBox = { isFrom ->
            navController.navigateToSearchTripTypeAhead(isFrom)
        },
        navigateToRealTimePositions = {
            navController.navigateToRealTimePositions()
        }
    )

    // onRefresh is not a navigation. It calls refresh directly on the view model instance passed
    // in here. Opening deviations passes the chosen TransportType as the only argument.
    trafficInformationNavGraph(
        trafficInformationViewModel = trafficInformationViewModel,
        onNavigateUp = { navController.navigateUp() },
        onNavigateToDeviations = { transportType: TransportType ->
            navController.navigateToDeviations(transportType)
        },
        onRefresh = {
            trafficInformationViewModel.refresh()
        }
    )

    // Deviations takes no view model and only needs a way back.
    deviationsNavGraph(
        onNavigateUp = { navController.navigateUp() }
    )

    // Edit favourite is opened from the root, the trip typeahead and the departure typeahead, each
    // time with a Location. navigateUp returns to whichever of them opened it.
    addFavouriteNavGraph(
        onNavigateUp = { navController.navigateUp() }
    )

    // None of the four filter sub-screens takes an argument. Of them, only the via screen also
    // receives journeyViewModel.
    tripFilterNavGraph(
        journeyViewModel = journeyViewModel,
        onNavigateUp = { navController.navigateUp() },
        onNavigateToTravelFilterVia = {
            navController.navigateToTravelFilterVia()
        },
        onNavigateToTravelFilterViaExtraTime = {
            navController.navigateToTravelFilterViaExtraTime()
        },
        onNavigateToTravelFilterBikeDistance = {
            navController.navigateToTravelFilterBikeDistance()
        },
        onNavigateToExcludeLine = {
            navController.navigateToExcludeLines()
        }
    )

    travelFilterViaNavGraph(
        journeyViewModel = journeyViewModel,
        onNavigateUp = { navController.navigateUp() }
    )

    // Extra time, bike distance and exclude lines get nothing but navigateUp, so any choice made
    // on them does not travel through a callback here.
    travelFilterViaExtraTimeNavGraph(
        onNavigateUp = { navController.navigateUp() }
    )

    travelFilterBikeDistanceNavGraph(
        onNavigateUp = { navController.navigateUp() },
    )

    excludeLinesNavGraph(
        onNavigateUp = { navController.navigateUp() }
    )

    // Real-time positions is reached from the root and from the departure result, with no
    // argument. It returns with navigateUp to whichever opened it.
    realtimePositionsNavGraph(
        journeyViewModel = journeyViewModel,
        onNavigateUp = { navController.navigateUp() }
    )

    // This callback is named for trip details but opens the search trip result screen, passing the
    // search time and whether it was a departure time along with the two location ids.
    cachedSearchesNavGraph(
        navigateUp = { navController.navigateUp() },
        navigateToTripDetails = { fromId, toId, timestamp, departDate ->
            navController.navigateToSearchTripResult(
                fromId,
                toId,
                timestamp,
                departDate
            )
        }
    )
}

/**
 * Builds a Saver whose save returns the value unchanged, so Compose stores the state object as it
 * is. The restored value must be a SnapshotMutableState that holds a non-null Location. Anything
 * else makes a cast throw ClassCastException on restore, and a state holding null fails the
 * Location cast too.
 */
fun <T> locationSaver(update: (Location) -> Unit): Saver<T, Any> {
    // On restore, update receives the Location before the same object is returned as T. For
    // example, with rememberSaveable of mutableStateOf(someLocation), update(someLocation) runs
    // during restore. The cast to T is unchecked, so if T is not the state type, the failure
    // appears only where the result is used.
    return Saver(
        save = { data -> data },
        restore = { data ->
            val location: Location = (data as SnapshotMutableState<*>).value as Location
            update(location)

            @Suppress("UNCHECKED_CAST")
            return@Saver data as T
        }
    )
}
