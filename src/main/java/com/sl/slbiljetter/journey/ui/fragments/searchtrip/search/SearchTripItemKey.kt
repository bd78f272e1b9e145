package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

internal class SearchTripItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    /**
     * p1 must be a valid index into items, and the key sees both the index and its item.
     */
    override fun invoke(p1: Int): Any? =
        key(
            p1,
            items[p1]
        )
}
