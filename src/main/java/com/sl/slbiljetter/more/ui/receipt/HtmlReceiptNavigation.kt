/*
 * Adds a route to the HTML receipt screen. The order ID travels as a path segment, and the
 * destination reads it back and gives it to its Koin view model before drawing the screen.
 */
package com.sl.slbiljetter.more.ui.receipt

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import org.koin.androidx.compose.getViewModel

fun NavController.navigateToHtmlReceipt(orderId: String) {
    navigate("htmlReceipt/$orderId")
}

fun NavGraphBuilder.htmlReceiptNavGraph(
    onNavigateUp: () -> Unit
) {
    composable("htmlReceipt/{orderId}") {
        val orderId: String = it.arguments?.getString("orderId") ?: ""

        val vm = getViewModel<HtmlReceiptViewModel>()
        vm.setOrderId(orderId)

        HtmlReceiptScreen(
            vm.screenState,
            vm.receiptSent,
            vm::onSendReceiptClicked,
            onNavigateUp
        )
    }
}
