/*
 * Identifies a bearer by BearerType and ID, with a bearerPan that may be null.
 */
package com.sl.slbiljetter.domain.ticket.order

data class BearerReference(
    val bearerType: BearerType,
    val bearerId: String,
    val bearerPan: String?
)
