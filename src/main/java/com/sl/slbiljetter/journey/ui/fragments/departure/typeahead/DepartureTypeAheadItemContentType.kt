package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

class DepartureTypeAheadItemContentType(private val listItems: List<Any>) : (Int) -> Any? {

    // Items share no content type; the item is still looked up
    override fun invoke(index: Int): Any? {
        // An index outside listItems throws here, the same as the key lookup.
        listItems[index]
        return null
    }

}
