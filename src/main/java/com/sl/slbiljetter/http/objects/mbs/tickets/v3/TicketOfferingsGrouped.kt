/*
 * Serializable response that holds a list of groups, each group reusing the
 * TicketOfferingsResponse.Root shape.
 */
package com.sl.slbiljetter.http.objects.mbs.tickets.v3

import com.sl.slbiljetter.http.objects.mbs.tickets.TicketOfferingsResponse
import kotlinx.serialization.Serializable

object TicketOfferingsGrouped {
    @Serializable
    data class Root(
        val groups: List<TicketOfferingsResponse.Root>,
    )
}
