package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model.TypeAheadItems

internal class ItemContentType(
    private val items: List<TypeAheadItems>
) : (Int) -> Any? {
    /**
     * A null type is shared by every row, and an out-of-range index still throws.
     */
    override fun invoke(index: Int): Any? {
        // The item is looked up, but no content type is assigned
        items[index]
        return null
    }
}
