/*
 * Decides button visibility from the card details screen state: shown for NoTickets and
 * HasTickets.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

/** Whether the screen's button is shown for the given state. */
object ShowButtonPredicate : Function1<SlCardDetailsScreenState, Boolean> {
    /**
     * The when has no else branch, so adding a state forces a choice here.
     */
    override fun invoke(sl: SlCardDetailsScreenState): Boolean = when (sl) {
        is SlCardDetailsScreenState.Loading, is SlCardDetailsScreenState.ExpiredCard,
        is SlCardDetailsScreenState.InactiveCard, is SlCardDetailsScreenState.BlockedCard -> false
        is SlCardDetailsScreenState.NoTickets,
        is SlCardDetailsScreenState.HasTickets -> true
    }
}
