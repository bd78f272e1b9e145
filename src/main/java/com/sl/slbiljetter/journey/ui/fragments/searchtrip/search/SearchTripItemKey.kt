package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

internal class SearchTripItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    /**
     * index must lie within items, and the key sees both the index and its item.
     */
    override fun invoke(index: Int): Any? =
        key(
            index,
            items[index]
        )
}
