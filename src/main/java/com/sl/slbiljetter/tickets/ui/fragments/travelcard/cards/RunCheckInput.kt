/*
 * Sends typed input to a travel card status check, choosing the PAN or bearer ID lookup by the
 * input's format.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

import com.sl.slbiljetter.domain.ticket.travelcard.isValidCardId
import com.sl.slbiljetter.domain.ticket.travelcard.isValidCardPan

suspend fun MySlCardViewModel.runCheckInput(input: String) {
    when {
        // PAN is tested first, so input that passes both checks goes by PAN. Input that passes
        // neither does nothing.
        input.isValidCardPan() -> {
            checkTravelCardStatusWithPan(input) {
                /* No-op */
            }
        }

        input.isValidCardId() -> {
            checkTravelCardStatusWithBearerId(input) {
                /* No-op */
            }
        }
    }
}
