/*
 * Adapts a key function that takes an index and an item into the index-only form by looking the
 * item up in items, so an out-of-range index throws.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.TypeAheadResultItems

class TypeAheadItemKey(
    private val key: (index: Int, item: TypeAheadResultItems) -> Any,
    private val items: List<TypeAheadResultItems>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
