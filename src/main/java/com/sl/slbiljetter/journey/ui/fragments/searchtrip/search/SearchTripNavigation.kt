package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.request.TimeParamType
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.DateAndTimePickerDialog
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.DateAndTimePickerViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.Commands
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import java.time.Instant
import org.koin.androidx.compose.koinViewModel

/**
 * Without a timestamp the trip is searched for the departure and destination that the journey
 * view model holds; with one, the cached result of that search time is shown (departDate tells
 * whether the time was a departure or an arrival time).
 */
fun NavController.navigateToSearchTripResult(
    departureId: Long? = null,
    destinationId: Long? = null,
    timestamp: Long? = null,
    departDate: Boolean = true,
) {
    navigate(
        "searchTripResult?departureId=${departureId ?: -1L}&destinationId=${destinationId ?: -1L}" +
            "&timestamp=${timestamp ?: -1L}&departDate=$departDate"
    )
}

fun NavGraphBuilder.searchTripNavGraph(
    journeyViewModel: JourneyViewModel,
    dateAndTimePickerViewModel: DateAndTimePickerViewModel,
    navigateUp: () -> Unit,
    navigateToTripDetails: (tripId: String, isCached: Boolean, departureId: Long?, destinationId: Long?, timestamp: Long?) -> Unit,
    navigateToTripFilter: () -> Unit,
    navigateToMetroMaps: () -> Unit,
    navigateToCachedSearches: (Location, Location) -> Unit,
) {
    composable(
        route = "searchTripResult?departureId={departureId}&destinationId={destinationId}&timestamp={timestamp}&departDate={departDate}",
        arguments = listOf(
            navArgument("departureId") { type = NavType.LongType; defaultValue = -1L },
            navArgument("destinationId") { type = NavType.LongType; defaultValue = -1L },
            navArgument("timestamp") { type = NavType.LongType; defaultValue = -1L },
            navArgument("departDate") { type = NavType.BoolType; defaultValue = true },
        )
    ) { backStackEntry ->
        val arguments = backStackEntry.arguments
        val departureId = arguments?.getLong("departureId") ?: -1L
        val destinationId = arguments?.getLong("destinationId") ?: -1L
        val timestamp = arguments?.getLong("timestamp") ?: -1L
        val isCached = timestamp != -1L && departureId != -1L && destinationId != -1L
        val context = LocalContext.current

        val viewModel: SearchTripViewModel = koinViewModel()
        val uiState by viewModel.uiState.collectAsState()
        val journeyDateTime by journeyViewModel.dateTimeParameters.collectAsState()
        // A cached result shows the time it was searched for.
        val dateTime = if (isCached) {
            DateAndTimeParameters(
                if (arguments?.getBoolean("departDate") != false) TimeParamType.EARLIEST_DEPARTURE else TimeParamType.LATEST_ARRIVAL,
                Instant.ofEpochSecond(timestamp),
                context
            )
        } else journeyDateTime
        val departure = journeyViewModel.departure.value
        val destination = journeyViewModel.destination.value

        // A NOW time is keyed as null: the start page renews its instant each time it shows, also
        // while this screen is still leaving, which must not search again.
        LaunchedEffect(departure, destination, journeyDateTime.takeIf { it.timeParamType != TimeParamType.NOW }) {
            if (isCached) {
                viewModel.loadCachedTripResults(departureId, destinationId, timestamp)
            } else {
                viewModel.searchTrip(departure = departure, destination = destination, dateAndTimeParameters = journeyDateTime)
            }
        }
        LaunchedEffect(Unit) {
            viewModel.commands.collect { command ->
                if (command is Commands.ShowFailedTwoLoadTripsToast) {
                    Toast.makeText(context, command.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        var showTimeDialog by remember { mutableStateOf(false) }
        if (showTimeDialog) {
            DateAndTimePickerDialog(
                dateAndTimePickerViewModel.uiState.collectAsState().value,
                onDateAndTimeSelected = { dateAndTime, paramType ->
                    dateAndTimePickerViewModel.setSelectedDateAndTime(dateAndTime, paramType)
                    journeyViewModel.updateDateAndTimeParams(dateAndTimePickerViewModel.getCurrentDateAndTimeParams())
                    showTimeDialog = false
                },
                onCancel = { showTimeDialog = false }
            )
        }

        SlTheme {
            SearchTrip(
                uiState = uiState,
                eventHandler = viewModel,
                onBackClicked = navigateUp,
                onTripSelected = { tripId, cached ->
                    val state = viewModel.uiState.value
                    navigateToTripDetails(tripId, cached, state.departure.dbId, state.destination.dbId, timestamp.takeIf { cached })
                },
                tripFilterClicked = navigateToTripFilter,
                refresh = {
                    viewModel.searchTrip(departure = departure, destination = destination, refresh = true, dateAndTimeParameters = journeyDateTime)
                },
                isRefreshing = viewModel.isRefreshing.collectAsState(),
                isLoadingPastTrips = viewModel.isLoadingPastTrips.collectAsState(),
                isLoadingFutureTrips = viewModel.isLoadingFutureTrips.collectAsState(),
                onShowDateAndTimeDialog = { showTimeDialog = true },
                dateTime = dateTime,
                departure = departure,
                destination = destination,
                isShowingLargeToolbar = viewModel.isShowingBigToolbar.collectAsState(),
                navigateToMetroMaps = navigateToMetroMaps,
                navigateToSearchCache = navigateToCachedSearches
            )
        }
    }
}
