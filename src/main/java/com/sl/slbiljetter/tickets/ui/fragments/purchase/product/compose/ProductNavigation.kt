/*
 * Registers the product detail destination and the call that opens it. navigateToProduct writes
 * the product code and traveller category as path segments. It writes the bearer id, purchase
 * restriction and loss-guarantee flag as query values of productRoute. The composable reads them
 * back, creates ProductComposeViewModel from them and shows ProductScreen. Both enums travel by
 * their constant name, so writer and reader depend on the same enum constants.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.PurchaseRestriction
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

const val productRoute =
    "product/{productCode}/{travellerCategory}?travelCardBearerId={travelCardBearerId}&purchaseRestriction={purchaseRestriction}&travelCardLossGuaranteeActive={travelCardLossGuaranteeActive}"

fun NavController.navigateToProduct(
    travelCardBearerId: String?,
    productCode: String,
    purchaseRestriction: PurchaseRestriction,
    travellerCategory: TravellerCategory,
    travelCardLossGuaranteeActive: Boolean = false,
) = navigate(
    "product/$productCode/${travellerCategory.name}?travelCardBearerId=${travelCardBearerId ?: ""}" +
        "&purchaseRestriction=${purchaseRestriction.name}&travelCardLossGuaranteeActive=$travelCardLossGuaranteeActive"
)

fun NavGraphBuilder.productNavGraph(
    navigateUp: () -> Unit,
    navigateToCheckout: (Order, Boolean, String?) -> Unit,
) {
    composable(
        route = productRoute,
        arguments = listOf(
            navArgument("productCode") { type = NavType.StringType },
            navArgument("travellerCategory") { type = NavType.StringType },
            navArgument("travelCardBearerId") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("purchaseRestriction") { type = NavType.StringType; defaultValue = PurchaseRestriction.NONE.name },
            navArgument("travelCardLossGuaranteeActive") { type = NavType.BoolType; defaultValue = false },
        ),
    ) { entry ->
        val args = entry.arguments
        val productCode = args?.getString("productCode") ?: ""
        // navigateToProduct sends a null bearer id as an empty query value. That empty value is
        // turned back into null here.
        val travelCardBearerId = args?.getString("travelCardBearerId")?.takeIf { it.isNotEmpty() }
        // A missing value falls back to ADULT. A name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        val travellerCategory = TravellerCategory.valueOf(args?.getString("travellerCategory") ?: TravellerCategory.ADULT.name)
        val purchaseRestriction = PurchaseRestriction.valueOf(args?.getString("purchaseRestriction") ?: PurchaseRestriction.NONE.name)
        // The loss-guarantee flag is not given to the view model. It is only forwarded to checkout
        // as the second argument, with null as the third.
        val lossGuaranteeActive = args?.getBoolean("travelCardLossGuaranteeActive") ?: false
        // parametersOf is positional, so the order of these four values must match the order in
        // which the view model's Koin definition reads them.
        val viewModel = koinViewModel<ProductComposeViewModel> {
            parametersOf(productCode, travelCardBearerId, purchaseRestriction, travellerCategory)
        }
        // With Unit as key, trackView runs once when the destination enters composition, not on
        // each recomposition.
        LaunchedEffect(Unit) { viewModel.trackView() }
        ProductScreen(
            continuePressed = { order -> navigateToCheckout(order, lossGuaranteeActive, null) },
            toolBarBackPressed = navigateUp,
            productComposeViewModel = viewModel,
            commonDialogState = viewModel.commonDialogState,
        )
    }
}
