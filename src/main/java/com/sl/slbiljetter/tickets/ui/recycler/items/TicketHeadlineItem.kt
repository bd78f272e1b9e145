/*
 * Holds a headline's title, padding in dp, and whether a bottom divider shows.
 */
package com.sl.slbiljetter.tickets.ui.recycler.items

data class TicketHeadlineItem(
    val title: String,
    val paddingLeftInDP: Int = 0,
    val paddingRightInDP: Int = 0,
    val bottomDivider: Boolean = true
)
