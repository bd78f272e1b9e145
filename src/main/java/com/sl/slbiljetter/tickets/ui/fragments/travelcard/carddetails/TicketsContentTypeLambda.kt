package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

/** Maps a list index to the content type of the item at that index. */
class TicketsContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException for idx outside items; contentType receives the item
     * itself.
     */
    override fun invoke(idx: Int): Any? = contentType(items[idx])
}
