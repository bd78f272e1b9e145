/*
 * Holds one issued ticket: its bearer and ticket ids, issue state and time, key identifiers, price
 * and optional validity and activation instants, with only the behaviour a data class provides.
 */
package com.sl.slbiljetter.commons.data.appdomain

import java.time.Instant

/**
 * id defaults to 0, and the price is an integer in minor units, so 3900 means 39.00 in a currency
 * with two decimals.
 */
data class TicketBundle(val id: Long = 0L,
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
                        val lastActivationDate: Instant?)
