/*
 * Returns null for every index, after reading items[index], which throws when out of range.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

internal class ItemContentType(private val items: List<Any>) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
