/*
 * Immutable record of one issued ticket: bearer, issue state and time, key fields, price in minor
 * units and nullable validity bounds.
 */
package com.sl.slbiljetter.database.entities

import java.time.Instant

data class TicketBundle(
    val id: Long = 0,
    val bearerId: String,
    val ticketId: String,
    val issueState: String,
    val issueTime: Instant,
    val mtb: String?,
    val keyId: String,
    val deviceKey: String,
    val priceInMinorUnit: Int,
    val validFrom: Instant?,
    val validTo: Instant?,
    val lastActivationDate: Instant?,
    val tickle: String
)
