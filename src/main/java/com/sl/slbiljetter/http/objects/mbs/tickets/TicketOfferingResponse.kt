/*
 * Wraps an optional array of offerings and overrides equality, because arrays otherwise compare by
 * reference.
 */
package com.sl.slbiljetter.http.objects.mbs.tickets

data class TicketOfferingResponse(
    private val products:Array<Offering>? = null
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TicketOfferingResponse

        // contentEquals treats two null arrays as equal, and contentHashCode gives 0 for null, so
        // hashing stays consistent with equality.
        if (!products.contentEquals(other.products)) return false

        return true
    }

    override fun hashCode(): Int {
        return products.contentHashCode()
    }
}
