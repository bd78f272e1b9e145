/*
 * Asks the view model to navigate to the voucher view, passing only the saved card's bearer ID.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

import com.sl.slbiljetter.domain.ticket.travelcard.SavedCard

fun MySlCardViewModel.navigateToVoucherView(card: SavedCard) {
    onNavigate(MySlCardNavigationState.ToVoucherView(card.bearerId))
}
