/*
 * Maps each list index to a content type; the answer is null for every index.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

class ItemsIndexedContentType(private val items: List<Any?>) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        items[index]
        // Items have no content type.
        return null
    }
}
