/*
 * Checks a scanned Aztec value as a card PAN or card ID, and reports any other value as a scan
 * error.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.ticket.travelcard.isValidCardId
import com.sl.slbiljetter.domain.ticket.travelcard.isValidCardPan
import kotlinx.coroutines.launch

suspend fun MySlCardViewModel.runConsumeDisplayValue(aztecValue: String, resetValue: suspend () -> Unit) {
    when {
        aztecValue.isValidCardPan() -> {
            checkTravelCardStatusWithPan(aztecValue) {
                // The callback starts resetValue in viewModelScope on the IO dispatcher and does
                // not wait for it to finish.
                viewModelScope.launch(dispatchers.io()) { resetValue() }
            }
        }

        aztecValue.isValidCardId() -> {
            checkTravelCardStatusWithBearerId(aztecValue) {
                viewModelScope.launch(dispatchers.io()) { resetValue() }
            }
        }

        else -> {
            // Unrecognized values clear valueBeingProcessed and report UnknownCardException.
            // resetValue is never called on this path.
            valueBeingProcessed = null
            handleCardScanError(UnknownCardException)
        }
    }
}
