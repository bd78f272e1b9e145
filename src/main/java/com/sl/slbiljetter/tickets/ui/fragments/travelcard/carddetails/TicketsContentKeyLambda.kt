package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

/** Maps a list index to the key of the item at that index. */
class TicketsContentKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException for idx outside items; key receives the item itself.
     */
    override fun invoke(idx: Int): Any? = key(items[idx])
}
