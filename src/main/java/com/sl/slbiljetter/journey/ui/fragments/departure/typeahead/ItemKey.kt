/*
 * Turns a list index into a key by handing both the index and the item at that index to the
 * supplied key function.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model.TypeAheadItems

internal class ItemKey(
    private val key: (Int, TypeAheadItems) -> Any,
    private val items: List<TypeAheadItems>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
