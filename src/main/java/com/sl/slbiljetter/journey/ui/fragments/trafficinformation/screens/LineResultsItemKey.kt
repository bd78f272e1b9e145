/*
 * Turns an index into a list key by passing it and items[index] to key.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.screens

private class LineResultsItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
