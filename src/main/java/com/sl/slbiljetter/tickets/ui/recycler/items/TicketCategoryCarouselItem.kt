/*
 * One ticket-category carousel entry: label, selected and unselected accessibility texts, and an
 * optional icon.
 */
package com.sl.slbiljetter.tickets.ui.recycler.items

data class TicketCategoryCarouselItem(
    val text: String,
    val selectedFromStart: Boolean,
    val contentDescriptionSelected: String,
    val contentDescriptionNotSelected: String,
    val iconRes: Int? = 0
)
