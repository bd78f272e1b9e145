/*
 * Registers the card-details destination in a Compose navigation graph and offers a helper that
 * navigates to it. The route carries a bearer id, which is handed to a Koin-built view model. Each
 * time the screen's lifecycle reaches resume, the caller is notified and the view model tracks a
 * view and runs setup. The screen's callbacks go either to view-model actions or to the navigation
 * lambdas the caller supplies.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.PurchaseRestriction
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

fun NavGraphBuilder.slCardDetailsNavGraph(
    onNavigateUp: () -> Unit,
    travelCardTabViewLoaded: () -> Unit,
    onNavigateToProducts: (String, Boolean, PurchaseRestriction, Boolean) -> Unit,
    onNavigateToLossGuaranteeActivation: (Boolean, Boolean, String) -> Unit
) {
    composable(
        route = "slCardDetails/{travelCardBearerId}",
    ) {
        // A missing argument gives an empty id rather than null, so the view model always receives
        // a String.
        val cardId = it.arguments?.getString("travelCardBearerId") ?: ""
        // parametersOf hands the card id to the view model's construction through Koin.
        val viewModel = koinViewModel<SlCardDetailsViewModel>{
            parametersOf(cardId)
        }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keying on the lifecycle owner registers a fresh observer if the owner changes, and
        // onDispose removes it so a discarded composition stops receiving events.
        DisposableEffect(lifecycleOwner) {
            val lifecycleObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // This runs on every resume, including the first one and each return to this
                    // screen, so setup is repeated each time.
                    travelCardTabViewLoaded()
                    viewModel.trackView()
                    viewModel.setup()
                }
            }
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

            onDispose {
                lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            }
        }

        // Purchasing does nothing while cardInfo is still null, and loss guarantee activation
        // always passes false twice plus the route's card id.
        SlCardDetailsScreen(
            toolBarTitle = viewModel.toolbarTitle,
            onNavigateUp = onNavigateUp,
            cardInfo = viewModel.cardInfo,
            slCardDetailsScreenState = viewModel.screenState,
            onRemoveCardClicked = { cardBearerId ->
                viewModel.deleteCard(cardBearerId, onNavigateUp)
            },
            onLossGuaranteeClicked = { _ ->
                onNavigateToLossGuaranteeActivation(
                    false,
                    false, cardId)
            },
            onTicketClick = viewModel::onTicketClick,
            onPurchaseTicketClicked = {
                viewModel.cardInfo.value?.let {cardInfo ->
                    onNavigateToProducts(
                        cardInfo.bearerId,
                        cardInfo.lossGuaranteeActivated,
                        viewModel.purchaseRestriction,
                        true
                    )
                }
            },
            onNameSaved = { cardBearerId, name ->
                viewModel.cardNameSetTo(name, cardBearerId)
            },
            alerts = viewModel.alerts
        )
    }
}

fun NavController.navigateToSlCardDetails(
    bearerId: String,
    builder: NavOptionsBuilder.() -> Unit
) {
    // The string must match the route pattern above, for example bearerId "123" gives
    // "slCardDetails/123".
    this.navigate("slCardDetails/$bearerId", builder = builder)
}
