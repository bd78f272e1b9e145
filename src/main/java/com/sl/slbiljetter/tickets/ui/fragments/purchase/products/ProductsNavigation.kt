package com.sl.slbiljetter.tickets.ui.fragments.purchase.products

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.sl.slbiljetter.domain.ticket.TicketCategory
import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screen.ProductsScreen
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.PurchaseRestriction
import org.koin.androidx.compose.koinViewModel

/**
 * productCode has no placeholder here. It comes only from the deep link and is otherwise null.
 */
const val productsRoute =
    "products/{fromTicketsView}?travelCardBearerId={travelCardBearerId}travelCardLossGuaranteeActive={travelCardLossGuaranteeActive}purchaseRestriction={purchaseRestriction}"

fun NavController.navigateToProducts(productsTabView: Boolean) =
    navigate("products/$productsTabView")

fun NavController.navigateFromCardToProducts(
    travelCardBearerId: String,
    travelCardLossGuaranteeActive: Boolean,
    purchaseRestriction: PurchaseRestriction,
    fromTicketsView: Boolean,
) = navigate(
    "products/$fromTicketsView?travelCardBearerId=${travelCardBearerId}travelCardLossGuaranteeActive=" +
        "${travelCardLossGuaranteeActive}purchaseRestriction=${purchaseRestriction.name}"
)

fun NavGraphBuilder.productsNavGraph(
    navigateUp: () -> Unit,
    navigateToTravelCard: (String) -> Unit,
    navigateToProduct: (String?, String, PurchaseRestriction, TravellerCategory, Boolean) -> Unit,
    productSelectionNavigation: (String, TravellerCategory, TicketCategory, Boolean) -> Unit,
    navigateToRedeemVoucher: (String?) -> Unit,
) {
    composable(
        route = productsRoute,
        arguments = listOf(
            navArgument("fromTicketsView") { type = NavType.BoolType; defaultValue = false },
            navArgument("travelCardBearerId") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("travelCardLossGuaranteeActive") { type = NavType.BoolType; defaultValue = false },
            navArgument("purchaseRestriction") { type = NavType.StringType; defaultValue = PurchaseRestriction.NONE.name },
            navArgument("productCode") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
        deepLinks = listOf(navDeepLink { uriPattern = "sl://products?productCode={productCode}" }),
    ) { entry ->
        val args = entry.arguments
        // An empty bearer id counts as no travel card.
        val travelCardBearerId = args?.getString("travelCardBearerId")?.takeIf { it.isNotEmpty() }
        val productCode = args?.getString("productCode")
        val lossGuaranteeActive = args?.getBoolean("travelCardLossGuaranteeActive") ?: false
        val purchaseRestriction = PurchaseRestriction.valueOf(args?.getString("purchaseRestriction") ?: PurchaseRestriction.NONE.name)
        // remember keeps one ProductParametersProvider per bearer id and product code pair. A new
        // one is built only when either value changes.
        val viewModel = koinViewModel<ProductsViewModel>(
            parameters = remember(travelCardBearerId, productCode) {
                ProductParametersProvider(travelCardBearerId, productCode)
            }
        )
        // This assignment runs on each composition of this block, so the view model holds
        // callbacks built from the current arguments. A null bearer id is passed on as an empty
        // string.
        viewModel.onNavigate = NavigationStateHandler(
            navigateToTravelCard, travelCardBearerId ?: "", navigateToProduct, purchaseRestriction,
            lossGuaranteeActive, productSelectionNavigation, navigateToRedeemVoucher
        )
        // Also set on each composition. A missing flag means false.
        viewModel.setComingFromTicketView(args?.getBoolean("fromTicketsView") ?: false)
        // Runs once when the destination enters composition.
        LaunchedEffect(Unit) { viewModel.checkIfNeedForViewStateReset() }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner, so the effect is disposed and set up again if the owner
        // changes.
        DisposableEffect(lifecycleOwner, effect = LifecycleObserverEffect(lifecycleOwner, viewModel))
        ProductsScreen(
            isTravelCard = viewModel.isTravelCard,
            toolBarTitleResource = viewModel.toolbarTitleResource,
            toolBarBackPressed = BackButtonAction(viewModel, navigateUp),
            productScreenState = viewModel.productScreenState,
        )
    }
}
