/*
 * Yields the lazy-list key for an index by passing both the index and the item at that index to
 * key.
 */
package com.sl.slbiljetter.more.ui.orderhistory

class ItemsIndexedKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(
        index: Int,
    ): Any? =
        key(index, items[index])
}
