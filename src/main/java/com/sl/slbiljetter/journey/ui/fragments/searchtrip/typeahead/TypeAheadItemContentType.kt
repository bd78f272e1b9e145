package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.TypeAheadResultItems

class TypeAheadItemContentType(private val items: List<TypeAheadResultItems>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // All items share one content type; the lookup only validates the index.
        items[index]
        // Null puts every row in the one default content type.
        return null
    }
}
