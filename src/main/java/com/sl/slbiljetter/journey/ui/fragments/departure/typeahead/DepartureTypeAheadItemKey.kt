/*
 * Turns a key function of index and item into an index-only key by looking up the item in
 * listItems.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

class DepartureTypeAheadItemKey(
    private val key: (index: Int, item: Any) -> Any,
    private val listItems: List<Any>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key.invoke(index, listItems[index])

}
