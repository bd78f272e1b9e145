/*
 * Registers a navigation destination that shows live vehicle positions for a departure held in a
 * shared JourneyViewModel. The screen reads `realTimeInfo` from that view model and passes its
 * first element once to a screen-scoped `RealTimePositionsViewModel`. It then renders
 * `RealTimePositions` from that view model's flows. Error commands from the positions view model
 * open a dialog that offers dismissal or a retry. When `realTimeInfo` or its first element is
 * null, the destination navigates up instead of drawing anything.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

import android.app.Application
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The route string must match the one registered by `composable` in `realtimePositionsNavGraph`,
 * or navigation finds no destination.
 */
fun NavController.navigateToRealTimePositions() = navigate("realtimePositions")

fun NavGraphBuilder.realtimePositionsNavGraph(
    journeyViewModel: JourneyViewModel,
    onNavigateUp: () -> Unit,
) {
    composable("realtimePositions") {
        val realTimeInfo by journeyViewModel.realTimeInfo.collectAsState()

        val viewModel = koinViewModel<RealTimePositionsViewModel>()
        val density = LocalDensity.current
        // The sheet state is created once per back-stack entry and kept in `remember`, so
        // recompositions reuse the same instance. It starts collapsed, and its confirmation lambda
        // returns true, so every state change is allowed. The density is captured only when the
        // state is first created.
        var bottomSheetState by remember { mutableStateOf(BottomSheetState(initialValue = BottomSheetValue.Collapsed, density = density) { true }) }
        val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = bottomSheetState)
        val state by viewModel.uiState.collectAsState()
        val commands by viewModel.commands.collectAsState()
        val currentRoute by viewModel.currentRoute.collectAsState()
        val currentStops by viewModel.currentStops.collectAsState()
        val departureLabel by viewModel.departureLabel.collectAsState()
        val expectedTimeToDepart by viewModel.expectedTimeToDepart.collectAsState()
        val vehicles by viewModel.vehicles.collectAsState()

        val context = LocalContext.current
        val application = context.applicationContext as Application

        // Keyed on Unit, so `setDeparture` runs only on the first composition of this entry. If
        // `realTimeInfo` is null then, it is not called again when a value arrives later.
        LaunchedEffect(Unit) {
            realTimeInfo?.let { viewModel.setDeparture(it.first) }
        }

        // A separate flag lets the user close the dialog while `commands` still holds the same
        // Error. Only a new, unequal Error value restarts the effect below and reopens the dialog.
        var showErrorDialog by remember { mutableStateOf(false) }

        realTimeInfo?.first?.let { departureRealTimeInfo ->
            RealTimePositions(
                uiState = state,
                departure = departureRealTimeInfo,
                routes = currentRoute,
                stops = currentStops,
                expectedTimeToDepart = expectedTimeToDepart,
                vehicles = vehicles.first,
                bottomSheetScaffoldState = bottomSheetScaffoldState,
                eventHandler = viewModel,
                onNavigateUp = onNavigateUp,
                departureLabel = departureLabel,
            )

            // Restarts only when `commands` changes by equality, so re-emitting an equal Error
            // does not show the dialog again after it was dismissed.
            LaunchedEffect(commands) {
                if (commands is RealTimePositionsViewModel.Commands.Error) showErrorDialog = true
            }

            if (showErrorDialog && commands is RealTimePositionsViewModel.Commands.Error) {
                // The explicit cast is needed because `commands` is a delegated property, so
                // Kotlin cannot smart-cast it after the `is` check.
                val message = (commands as RealTimePositionsViewModel.Commands.Error).errorMessage

                AlertDialog(
                    onDismissRequest = { showErrorDialog = false },
                    text = {
                        Text(
                            text = message,
                            style = MaterialTheme.typography.subtitle1,
                        )
                    },
                    buttons = {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Spacer(Modifier.width(16.dp))
                            Button(
                                onClick = { showErrorDialog = false }
                            ) {
                                Text(stringResource(id = (com.sl.slbiljetter.journey.R.string.ok)))
                            }
                            Spacer(Modifier.width(8.dp))
                            // Invokes the retry action carried by the current Error before hiding
                            // the dialog. The outcome of the retry arrives later through
                            // `commands`.
                            Button(
                                onClick = {
                                    (commands as RealTimePositionsViewModel.Commands.Error).retryFunction()
                                    showErrorDialog = false
                                }
                            ) {
                                Text(stringResource(id = R.string.try_again))
                            }
                        }
                    }
                )
            }
        } ?: run {
            // With no departure to show, the screen leaves through `onNavigateUp` exactly once.
            // `LaunchedEffect` keeps this call out of the composition pass, so it does not repeat
            // on every recomposition.
            LaunchedEffect(Unit) {
                onNavigateUp()
            }
        }

    }
}
