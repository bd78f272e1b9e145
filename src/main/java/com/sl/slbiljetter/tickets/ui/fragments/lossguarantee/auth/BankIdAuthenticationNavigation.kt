/*
 * Wires the BankID authentication screen into a Compose navigation graph. It has a route template
 * with three optional query arguments, a NavController extension that fills them in, and a
 * NavGraphBuilder extension that registers the destination. When the destination composes, it
 * reads its arguments from the back stack entry and gets a view model from Koin, passing two
 * callbacks: one opens a token link and one opens a browser tab. It then gives the view model the
 * caller's navigateUp, starts the flow once, and renders the screen from the view model's state.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.sl.slbiljetter.sharedfeatures.util.extensions.launchCustomTabs
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.screen.BankIdAuthenticationScreen
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Each placeholder must match a navArgument name below. The query form lets each argument be left
 * out and fall back to its declared default.
 */
const val bankIdAuthenticationRoute =
    "bankIdAuthentication?onlyActivateInsurance={onlyActivateInsurance}&isPurchaseFlow={isPurchaseFlow}&travelCardBearerId={travelCardBearerId}"

/**
 * Fills the values into the same path and parameter names as the route template, so the graph can
 * match the resulting string.
 */
fun NavController.navigateToBankIdAuthentication(
    onlyActivateInsurance: Boolean,
    isPurchaseFlow: Boolean,
    travelCardBearerId: String?,
) = navigate(
    "bankIdAuthentication?onlyActivateInsurance=$onlyActivateInsurance&isPurchaseFlow=$isPurchaseFlow" +
        "&travelCardBearerId=$travelCardBearerId"
)

fun NavGraphBuilder.bankIdAuthenticationNavGraph(
    navigateUp: () -> Unit,
) {
    composable(
        route = bankIdAuthenticationRoute,
        arguments = listOf(
            navArgument("onlyActivateInsurance") { type = NavType.BoolType; defaultValue = false },
            navArgument("isPurchaseFlow") { type = NavType.BoolType; defaultValue = false },
            navArgument("travelCardBearerId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
    ) { entry ->
        val args = entry.arguments
        // Read from the entry's arguments; null when the argument was left at its default or the
        // entry has no arguments.
        val travelCardBearerId = args?.getString("travelCardBearerId")
        // Falls back to false when the entry has no arguments bundle.
        val isPurchaseFlow = args?.getBoolean("isPurchaseFlow") ?: false
        val context = LocalContext.current
        // The two lambdas reach the view model's Koin definition through parametersOf, so their
        // order must match the order that definition expects: first the token opener, then the URL
        // opener.
        val viewModel = koinViewModel<BankIdAuthenticationViewModel> {
            parametersOf(
                { token: String ->
                    // Opens the BankID app on this device with the order's start token.
                    try {
                        // If no installed app handles the bankid: scheme, startActivity throws
                        // ActivityNotFoundException. The failure is only logged, so the user stays
                        // on this screen.
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("bankid:///?autostarttoken=$token&redirect=null"))
                        )
                    } catch (e: ActivityNotFoundException) {
                        Timber.e("No BankID app: ${e.message}")
                    }
                },
                { url: String -> context.launchCustomTabs(url) },
            )
        }
        // Reassigned on each composition, so the view model holds the callback of the graph that
        // currently hosts it.
        viewModel.navigateUp = navigateUp
        // Keyed on Unit, so initUi runs once when the destination enters composition, not on every
        // recomposition. otherDevice is fixed to false on this path.
        LaunchedEffect(Unit) {
            viewModel.initUi(otherDevice = false, goToTicketStart = isPurchaseFlow, travelCardBearerId = travelCardBearerId)
        }
        BankIdAuthenticationScreen(
            onBackPress = viewModel::handleBackNavigation,
            topBarItem = viewModel.topBarItem,
            screenState = viewModel.screenState,
            errorState = viewModel.errorState,
            alertDismissed = viewModel::onAlertDismissal,
        )
    }
}
