/*
 * Returns true only for ERROR, the same test as isInErrorState's mapping in the view model.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive

import androidx.arch.core.util.Function
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive.TravelCardOngoingPurchaseViewModel.UiState

internal class UiStateErrorMapper : Function<UiState, Boolean> {
    override fun apply(input: UiState): Boolean = input == UiState.ERROR
}
