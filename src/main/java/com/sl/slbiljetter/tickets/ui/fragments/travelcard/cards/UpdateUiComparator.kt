/*
 * Sorts saved cards newest first by comparing their added values with the arguments swapped.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

import com.sl.slbiljetter.domain.ticket.travelcard.SavedCard

class UpdateUiComparator : Comparator<SavedCard> {

    override fun compare(cardA: SavedCard, cardB: SavedCard): Int =
        compareValues(cardB.added, cardA.added)

}
