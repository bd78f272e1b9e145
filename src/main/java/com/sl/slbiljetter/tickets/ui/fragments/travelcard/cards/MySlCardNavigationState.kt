/*
 * Navigation targets for the card screens: the card view or voucher view for a bearer id, or going
 * up.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

sealed class MySlCardNavigationState {
    data class ToCardView(val travelCardBearerId: String) : MySlCardNavigationState()
    data class ToVoucherView(val travelCardBearerId: String) : MySlCardNavigationState()
    object NavigateUp : MySlCardNavigationState()
}
