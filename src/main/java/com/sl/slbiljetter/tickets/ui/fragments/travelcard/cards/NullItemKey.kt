/*
 * A key function that returns null for every item, whatever is passed in.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

object NullItemKey : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? = null
}
