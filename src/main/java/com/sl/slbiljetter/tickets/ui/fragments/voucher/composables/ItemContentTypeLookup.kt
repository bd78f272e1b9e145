/*
 * Turns a per-item content-type function into an index-based lookup over a fixed list; an
 * out-of-range index throws.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher.composables

private class ItemContentTypeLookup(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
