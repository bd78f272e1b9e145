/*
 * A list row is either a heading shown from a text resource or one travel card.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

sealed class SlCardListItem {

    data class Heading(val textResource: Int) : SlCardListItem()

    data class CardItem(val travelCard: TravelCardItem) : SlCardListItem()

}
