/*
 * Row types for a scrollable ticket selector list; because the parent is sealed, a when over it
 * can cover all three kinds without an else branch.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.selector

sealed class ScrollableItem {
    data class TicketItem(
        val heading: String,
        val subHeading: String,
        val productCode: String,
        val rightText: String?
    ) : ScrollableItem()
    
    data class TicketDescription(
        val descriptionRes: Int
    ) : ScrollableItem()
    
    /**
     * openBrowser is false unless the caller sets it.
     */
    data class Link(
        val textRes: Int,
        val iconRes: Int,
        val url: String,
        val openBrowser: Boolean = false
    ) : ScrollableItem()
}
