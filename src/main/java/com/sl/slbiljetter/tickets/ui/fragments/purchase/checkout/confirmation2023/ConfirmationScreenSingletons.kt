/*
 * Holds a composable lambda that renders ConfirmationScreen with fixed sample state: an SLCARD
 * bearer, an order in the collected state and an active loss guarantee.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

import com.sl.slbiljetter.domain.ticket.order.BearerType

/**
 * Every callback passed is a no-op, so interacting with the screen changes nothing. Each state is
 * a new mutableStateOf built on every composition without remember. The success icon and order
 * list button are shown, while the error message and selected address are null. The item id is
 * repeated five times in one PurchasedItem argument.
 */
object ConfirmationScreenSingletons {
    // Sample confirmation screen with a collected order and active loss guarantee
    val lambda1: @Composable () -> Unit = {
        val itemId = "1223oi23u4"
        val purchasedItem =
            PurchasedItem(
                "",
                "",
                "",
                null,
                "$itemId $itemId $itemId $itemId $itemId",
                null,
                123,
                false,
                false,
            )
        ConfirmationScreen(
            showErrorMessage = mutableStateOf(null),
            bearerType = BearerType.SLCARD,
            newOrderListItem =
                mutableStateOf(
                    OrderViewState.OrderCollected(
                        purchasedItem,
                    ),
                ),
            lossGuaranteeState = mutableStateOf(LossGuaranteeState.ACTIVE),
            onLossGuaranteeExpanded = {},
            onShowEmailConfirmationDialog = {},
            navigateToMainMenu = {},
            showSuccessIcon = mutableStateOf(true),
            showOrderListButton = mutableStateOf(true),
            onQrCodeClick = {},
            selectedAddress = mutableStateOf(null),
            goBack = {},
        )
    }
}
