package com.sl.slbiljetter.domain.ticket.travelcard

import java.time.Instant

/** When a ticket is valid, from [from] to [to]. */
data class Validity(
    val from: Instant,
    val to: Instant,
)
