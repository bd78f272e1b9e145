/*
 * Maps a list index to the key function's result for the item at that index.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<SlCardListItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
