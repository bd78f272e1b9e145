/*
 * Click action for a card list item: it casts the item to CardItem and calls that card's onClick,
 * so any other item type throws.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

internal class SlCardItemClickAction(
    private val item: SlCardListItem
) : () -> Unit {
    override fun invoke(): Unit {
        val card = item as SlCardListItem.CardItem
        card.travelCard.onClick()
    }
}
