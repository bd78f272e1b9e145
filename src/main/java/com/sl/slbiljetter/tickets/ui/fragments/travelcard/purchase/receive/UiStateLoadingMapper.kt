/*
 * Returns true only for LOADING, the same test as isInLoadingState's mapping in the view model.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive

import androidx.arch.core.util.Function
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive.TravelCardOngoingPurchaseViewModel.UiState

internal class UiStateLoadingMapper : Function<UiState, Boolean> {
    override fun apply(input: UiState): Boolean = input == UiState.LOADING
}
