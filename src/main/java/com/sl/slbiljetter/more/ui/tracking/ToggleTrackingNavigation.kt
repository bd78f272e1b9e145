/*
 * Registers the "tracking" route that navigateToToggleTracking opens, builds its screen from a
 * view model and tracker resolved in Koin's root scope, forwards the switch to the view model and
 * reports a view on each resume.
 */
package com.sl.slbiljetter.more.ui.tracking

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.sl.slbiljetter.sharedfeatures.ui.composables.OnResumeHandler
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext

internal fun NavController.navigateToToggleTracking() {
    navigate("tracking")
}

fun NavGraphBuilder.trackingNavGraph(
    onNavigateUp: () -> Unit,
) {
    composable(route = "tracking") {

        val koinContext = GlobalContext.get()
        val rootScope = koinContext.scopeRegistry.rootScope
        // remember keeps the same tracker across recompositions instead of resolving it again each
        // time.
        val tracker = remember { rootScope.get<Tracking>() }
        val viewModel = koinViewModel<ToggleTrackingViewModel>(
            scope = rootScope,
        )

        val state by viewModel.uiState.collectAsState()

        // Runs on every resume, so coming back to this screen reports the view again.
        OnResumeHandler(LocalLifecycleOwner.current) {
            viewModel.trackView()
        }

        ToggleTrackingScreen(
            uiState = state,
            onNavigateUp = onNavigateUp,
            onSwitch = viewModel::onSwitch,
            tracker,
        )
    }
}
