/*
 * Registers the traffic information destination and a helper that navigates to it by its fixed
 * route. The destination reuses a view model handed in by the caller and triggers a refresh on
 * entry. It then feeds the items, the loading flag and the error state into the screen. Navigation
 * and refresh actions stay callbacks supplied by the caller.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.screens.TrafficInformationScreen
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

fun NavController.navigateToTrafficInformation() {
    navigate("trafficInformation")
}

fun NavGraphBuilder.trafficInformationNavGraph(
    trafficInformationViewModel: TrafficInformationViewModel,
    onNavigateUp: () -> Unit,
    onNavigateToDeviations: (TransportType) -> Unit,
    onRefresh: () -> Unit
) {
    composable(route = "trafficInformation") {
        // refresh when this destination enters composition
        LaunchedEffect(Unit) {
            // The effect is keyed on Unit, so plain recomposition does not rerun it. Only
            // re-entering composition does.
            trafficInformationViewModel.refresh()
        }

        // collectAsState without an initial value reads a StateFlow's current value.
        val items by trafficInformationViewModel.trafficInformationItems.collectAsState()
        val isLoading by trafficInformationViewModel.loading.collectAsState()
        // errorState is LiveData, so it is observed rather than collected, and it is null until a
        // value is set.
        val errorState by trafficInformationViewModel.errorState.observeAsState()

        SlTheme {
            TrafficInformationScreen(
                items = items,
                isLoading = isLoading,
                errorState = errorState,
                navigateToDeviations = onNavigateToDeviations,
                navigateBack = onNavigateUp,
                onRefresh = onRefresh
            )
        }
    }
}
