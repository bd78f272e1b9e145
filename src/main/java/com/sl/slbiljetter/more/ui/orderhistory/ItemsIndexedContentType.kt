package com.sl.slbiljetter.more.ui.orderhistory

/**
 * Every item gets the same null content type.
 */
class ItemsIndexedContentType(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(
        index: Int,
    ): Any? {
        // Items carry no content type; the lookup only checks the index.
        items[index]
        return null
    }
}
