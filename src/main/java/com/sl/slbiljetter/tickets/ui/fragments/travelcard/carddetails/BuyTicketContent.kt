/*
 * Renders the buy-ticket button only when a purchase callback exists and the showButton predicate
 * accepts the current screen state.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class BuyTicketContent(
    private val onPurchaseTicketClicked: (() -> Unit)?,
    private val showButton: kotlin.Function1<SlCardDetailsScreenState, Boolean>,
    private val slCardDetailsScreenState: MutableState<SlCardDetailsScreenState>
) {
    @Composable
    operator fun invoke() {
        if (onPurchaseTicketClicked != null) {
            // Reading the state's value inside the composable makes this check run again whenever
            // the screen state changes.
            if (showButton(slCardDetailsScreenState.value)) {
                BuyTicketButton(onPurchaseTicketClicked)
            }
        }
    }
}
