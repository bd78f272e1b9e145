/*
 * Turns an (index, item) key function into an index-only one by looking up the item.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

internal class IndexedItemKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override operator fun invoke(index: Int) = key.invoke(index, items[index])
}
