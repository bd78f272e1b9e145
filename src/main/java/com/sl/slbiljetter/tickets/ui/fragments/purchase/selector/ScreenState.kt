/*
 * The three states the product selector shows: loading, ready with items, or an error message.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.selector

sealed class ScreenState {
    object Loading : ScreenState()
    data class Ready(val items: List<ScrollableItem>) : ScreenState()
    data class Error(val message: String) : ScreenState()
}
