/*
 * Registers the journey root destination and a helper that returns to it. The root entry gets its
 * own navigation, trip-search, map and consent view models from Koin. It takes the shared journey,
 * departures and date-picker view models from the caller, so their state is shared with the other
 * destinations. It collects the greeting, the active tab and the consent flag and hands them,
 * together with every navigation callback, to JourneyNavigationRoot inside SlTheme. A one-time
 * effect reports that the tab view has loaded and may jump straight to a trip result.
 */
package com.sl.slbiljetter.journey.ui.fragments.journeynavigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.sl.slbiljetter.journey.navigation.journeyRoot
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.fragments.consentdialog.ConsentDialogViewModel
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.DateAndTimePickerViewModel
import com.sl.slbiljetter.journey.ui.fragments.journeynavigation.screens.JourneyNavigationRoot
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.MainDeparturesViewModel
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.MainSearchTripViewModel
import com.sl.slbiljetter.journey.ui.fragments.mainmap.MainMapViewModel
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel

/**
 * Goes back to the journey root, replacing the one on the back stack. With navToSearchTrip the
 * root opens the trip result for the departure and destination that journeyViewModel holds.
 */
fun NavController.navigateToJourney(navToSearchTrip: Boolean) {
    // The Boolean goes into the query. For example, navigateToJourney(true) builds
    // "journey?navToSearchTrip=true".
    navigate("journey?navToSearchTrip=$navToSearchTrip") {
        // inclusive removes the existing root entry as well as everything above it, so the back
        // stack does not end up with two roots.
        popUpTo(journeyRoot) { inclusive = true }
    }
}

fun NavGraphBuilder.journeyNavigationNavGraph(
    journeyViewModel: JourneyViewModel,
    mainDeparturesViewModel: MainDeparturesViewModel,
    dateAndTimePickerViewModel: DateAndTimePickerViewModel,
    navigateToSearchBox: (isFrom: Boolean) -> Unit,
    navigateToSearchTripResult: (departureId: Long?, destinationId: Long?) -> Unit,
    navigateToDepartureTypeAhead: () -> Unit,
    navigateToDepartureResult: () -> Unit,
    navigateToAddFavouriteWithValue: (dbId: Long?) -> Unit,
    navigateToRealTimePositions: () -> Unit,
    journeyTabViewLoaded: () -> Unit,
) {
    // navToSearchTrip is a Boolean argument that defaults to false, so a plain navigation to the
    // root never redirects.
    composable(
        route = journeyRoot,
        arguments = listOf(navArgument("navToSearchTrip") {
            type = NavType.BoolType
            defaultValue = false
        })
    ) { backStackEntry ->
        val journeyNavigationViewModel: JourneyNavigationViewModel = koinViewModel()
        val mainSearchTripViewModel: MainSearchTripViewModel = koinViewModel()
        val mainMapViewModel: MainMapViewModel = koinViewModel()
        val consentDialogViewModel: ConsentDialogViewModel = koinViewModel()
        // Tracking is resolved straight from Koin as a plain dependency, not as a view model.
        val tracking: Tracking = get()
        val helloPhrase by journeyNavigationViewModel.helloPhrase.collectAsState()
        val activeTabIndex by journeyNavigationViewModel.activeTabIndex.collectAsState()
        val showConsentDialog by journeyNavigationViewModel.showConsentDialog.collectAsState()

        // The Unit key runs this once each time the entry enters composition. It runs again if the
        // entry leaves composition and comes back, which is why the flag is cleared below.
        LaunchedEffect(Unit) {
            journeyTabViewLoaded()
            // The flag is read once and cleared in the entry's saved state (arguments hands out a
            // copy), so coming back to this entry does not reopen the result.
            val handle = backStackEntry.savedStateHandle
            // Elvis binds tighter than ==, so the saved-state value is used when it is present and
            // the argument only otherwise. Only a true result passes. For example, once false has
            // been stored, the check reads false and skips the redirect.
            if (handle.get<Boolean>("navToSearchTrip") ?: backStackEntry.arguments?.getBoolean("navToSearchTrip") == true) {
                handle["navToSearchTrip"] = false
                // The first tab is selected before navigating, so going back from the result lands
                // on that tab.
                journeyNavigationViewModel.onActiveTabIndexSelected(0)
                // The ids are read from journeyViewModel at this moment and may be null.
                navigateToSearchTripResult(journeyViewModel.departure.value.dbId, journeyViewModel.destination.value.dbId)
            }
        }

        SlTheme {
            JourneyNavigationRoot(
                journeyViewModel = journeyViewModel,
                mainSearchTripViewModel = mainSearchTripViewModel,
                mainDeparturesViewModel = mainDeparturesViewModel,
                mainMapViewModel = mainMapViewModel,
                dateAndTimePickerViewModel = dateAndTimePickerViewModel,
                helloPhrase = helloPhrase,
                activeTabIndex = activeTabIndex,
                journeyNavigationViewModel = journeyNavigationViewModel,
                tracker = tracking,
                showConsentDialog = showConsentDialog,
                consentDialogEventHandler = consentDialogViewModel,
                navigateToSearchTripTypeAhead = navigateToSearchBox,
                navigateToSearchTripResult = navigateToSearchTripResult,
                navigateToDepartureTypeAhead = navigateToDepartureTypeAhead,
                navigateToDepartureResult = navigateToDepartureResult,
                navigateToRealTimePositions = navigateToRealTimePositions,
                navigateToEditFavourite = navigateToAddFavouriteWithValue,
            )
        }
    }
}
