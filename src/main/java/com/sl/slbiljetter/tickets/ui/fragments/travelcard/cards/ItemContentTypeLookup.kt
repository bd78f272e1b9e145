/*
 * Turns a content-type function into a lookup by list index. An index outside the list throws.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<SlCardListItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
