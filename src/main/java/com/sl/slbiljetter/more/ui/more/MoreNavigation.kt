/*
 * Registers the "more" destination in a navigation graph and wires it to its dependencies.
 * Tracking and MoreViewModel come from Koin, while the traffic information view model comes from
 * the caller. Both view models' flows are collected as Compose state and fed into MoreScreen.
 * Every navigation callback is handed straight through to MoreScreen.
 */
package com.sl.slbiljetter.more.ui.more

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.TrafficInformationViewModel
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.OnResumeHandler
import com.sl.slbiljetter.sharedfeatures.util.AccessibilityUtil
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking

import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel

/**
 * moreNavGraph registers its destination under this route, so navigating with any other string
 * will not reach this screen.
 */
const val moreRoot = "more"

fun NavGraphBuilder.moreNavGraph(
    onNavigateToTrafficInfo: () -> Unit,
    onNavigateToFaq: () -> Unit,
    onNavigateToMetroMaps: () -> Unit,
    onNavigateToNotificationSettings: () -> Unit,
    onNavigateToTracking: () -> Unit,
    onNavigateToPaymentSettings: () -> Unit,
    onNavigateToPurchaseHistory: () -> Unit,
    onNavigateToActivatePurchaseGuarantee: () -> Unit,
    onNavigateToLicenses: () -> Unit,
    onNavigateToDeveloperSettings: () -> Unit,
    onNavigateToRecreateTickets: () -> Unit,
    trafficInformationViewModel: TrafficInformationViewModel,
    onNavigateToColorTheme: () -> Unit
) {
    // The traffic view model is a parameter rather than a koinViewModel lookup, so the impact
    // state shown here comes from whichever instance the caller owns.
    composable(moreRoot) {

        val tracking = get<Tracking>()
        val viewModel = koinViewModel<MoreViewModel>()
        // collectAsState turns each flow into Compose state, so MoreScreen recomposes whenever the
        // ui state or the traffic impact emits.
        val uiState = viewModel.uiState.collectAsState()
        val trafficInformationImpact = trafficInformationViewModel.trafficSituationImpact.collectAsState()

        //Announced to accessibility services each time the screen resumes.
        val accessibilityEventText =stringResource(id = R.string.more)
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current

        // These calls run on each resume rather than once at first composition, so coming back
        // from a navigated-to screen re-initializes the view model and records another view.
        OnResumeHandler(lifecycleOwner) {
            viewModel.initialize()
            viewModel.trackView()
            AccessibilityUtil.sendAccessibilityEvent(context, accessibilityEventText)
        }

        // uiState is passed as its current value, but the traffic impact is passed as the State
        // object itself, so MoreScreen reads that value on its own.
        MoreScreen(
            uiState = uiState.value,
            tracker = tracking,
            navigateToTrafficInfo = onNavigateToTrafficInfo,
            navigateToFaq = onNavigateToFaq,
            navigateToMetroMaps = onNavigateToMetroMaps,
            navigateToNotificationSettings = onNavigateToNotificationSettings,
            navigateToTracking = onNavigateToTracking,
            navigateToPaymentSettings = onNavigateToPaymentSettings,
            navigateToPurchaseHistory = onNavigateToPurchaseHistory,
            navigateToActivatePurchaseGuarantee = onNavigateToActivatePurchaseGuarantee,
            navigateToLicenses = onNavigateToLicenses,
            navigateToDeveloperSettings = onNavigateToDeveloperSettings,
            navigateToRecreateTickets = onNavigateToRecreateTickets,
            trafficSituationImpact = trafficInformationImpact,
            navigateToColorTheme = onNavigateToColorTheme
        )
    }
}
