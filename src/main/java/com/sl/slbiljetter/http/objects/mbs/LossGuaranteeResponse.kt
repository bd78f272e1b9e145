/*
 * Groups the classes for one JSON shape: Root holds change counters, two timestamps and a Bearer
 * list, and each Bearer carries its own TicketBundle list.
 */
package com.sl.slbiljetter.http.objects.mbs

import com.fasterxml.jackson.annotation.JsonProperty
import com.sl.slbiljetter.http.objects.mbs.tickets.TicketBundle
import java.time.Instant

object LossGuaranteeResponse {
    /**
     * Jackson can bind the two Instant fields only when its Java time module is registered on the
     * mapper.
     */
    data class Root(
        @JsonProperty("bearerChangesLeft") val bearerChangesLeft: Int,
        @JsonProperty("bearers") val bearers: List<Bearer>,
        @JsonProperty("changesLeft") val changesLeft: Int,
        @JsonProperty("newChangesAvailableAt") val newChangesAvailableAt: Instant,
        @JsonProperty("nextPossibleChangeDate") val nextPossibleChangeDate: Instant
    )

    data class Bearer(
        @JsonProperty("bearerId") val bearerId: String,
        @JsonProperty("bearerName") val bearerName: String,
        @JsonProperty("ticketBundles") val ticketBundles: List<TicketBundle>
    )
}
