package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

internal class SearchTripItemContentType(
    private val items: List<*>
) : (Int) -> Any? {
    // The item is read but no content type is assigned
    override fun invoke(index: Int): Any? {
        // An index outside items still throws, even though every call returns null.
        items[index]
        return null
    }
}
