package com.sl.slbiljetter.commons.data.appdomain

import java.time.Instant

/** A period of heavy travel, from [start] to [end]. */
data class Congestion(
    val start: Instant,
    val end: Instant
)

/**
 * Both ends count: a time equal to start or end is congested. Nothing matches if start is after
 * end.
 */
fun Congestion.isCongested(time: Instant): Boolean =
    (start..end).contains(time)
