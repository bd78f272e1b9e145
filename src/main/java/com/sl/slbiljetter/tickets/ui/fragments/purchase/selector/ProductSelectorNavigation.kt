/*
 * Registers the product selector destination and the call that opens it. navigateToProductSelector
 * encodes the traveller and ticket categories as path segments, and the bearer id and
 * loss-guarantee flag as query values. The composable decodes them, gives categories and the
 * loss-guarantee flag to ProductSelectorViewModel, and installs the navigation callbacks. It then
 * shows ProductSelectorScreen, whose travel-card mode depends only on whether a bearer id arrived.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.selector

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.sl.slbiljetter.domain.ticket.TicketCategory
import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.PurchaseRestriction
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

const val productSelectorRoute =
    "productSelector/{travellerCategory}/{ticketCategory}?travelCardBearerId={travelCardBearerId}&travelCardLossGuaranteeActive={travelCardLossGuaranteeActive}"

fun NavController.navigateToProductSelector(
    travelCardBearerId: String,
    travellerCategory: TravellerCategory,
    ticketCategory: TicketCategory,
    travelCardLossGuaranteeActive: Boolean,
) = navigate(
    "productSelector/${travellerCategory.name}/${ticketCategory.name}?travelCardBearerId=$travelCardBearerId" +
        "&travelCardLossGuaranteeActive=$travelCardLossGuaranteeActive"
)

fun NavGraphBuilder.productSelectorNavGraph(
    navigateUp: () -> Unit,
    navigateToProduct: (String?, String, PurchaseRestriction, TravellerCategory) -> Unit,
    navigateToCheckout: (Order, Boolean, String?) -> Unit,
) {
    composable(
        route = productSelectorRoute,
        arguments = listOf(
            navArgument("travellerCategory") { type = NavType.StringType },
            navArgument("ticketCategory") { type = NavType.StringType },
            navArgument("travelCardBearerId") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("travelCardLossGuaranteeActive") { type = NavType.BoolType; defaultValue = false },
        ),
    ) { entry ->
        val args = entry.arguments
        // A missing value falls back to ADULT. An unknown name makes valueOf throw
        // IllegalArgumentException.
        val travellerCategory = TravellerCategory.valueOf(args?.getString("travellerCategory") ?: TravellerCategory.ADULT.name)
        // Falls back to SL when missing, and likewise throws for an unknown name.
        val ticketCategory = TicketCategory.valueOf(args?.getString("ticketCategory") ?: TicketCategory.SL.name)
        val travelCardBearerId = args?.getString("travelCardBearerId")?.takeIf { it.isNotEmpty() }
        val lossGuaranteeActive = args?.getBoolean("travelCardLossGuaranteeActive") ?: false
        // The bearer id is not a view model parameter. It reaches the product screen only through
        // the callback below.
        val viewModel = koinViewModel<ProductSelectorViewModel> {
            parametersOf(travellerCategory, ticketCategory, lossGuaranteeActive)
        }
        // The selector only knows app-ticket products, so the bearer id from the route is added here.
        viewModel.navigateToProduct = { _, productCode, purchaseRestriction, category ->
            navigateToProduct(travelCardBearerId, productCode, purchaseRestriction, category)
        }
        // Passed through unchanged, so checkout receives whatever Boolean and String the view
        // model supplies.
        viewModel.navigateToCheckout = navigateToCheckout
        LaunchedEffect(Unit) { viewModel.trackView() }
        // True exactly when a non-empty bearer id was in the route.
        ProductSelectorScreen(
            isForTravelCard = travelCardBearerId != null,
            toolBarBackPressed = navigateUp,
            travellerCategory = travellerCategory,
            ticketCategory = ticketCategory,
            screenState = viewModel.screenState,
            onProductClick = viewModel::toProductClicked,
        )
    }
}
