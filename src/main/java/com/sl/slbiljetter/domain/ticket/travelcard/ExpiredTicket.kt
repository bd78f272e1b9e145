/*
 * TravelCardTicket variant that adds an expiry Instant to the shared ticket fields.
 */
package com.sl.slbiljetter.domain.ticket.travelcard

import java.time.Instant

data class ExpiredTicket(
    val expiryDate: Instant,
    override val productBundles: List<ProductBundle>,
    override val ticketBundleId: String,
    override val displayText: DisplayText
) : TravelCardTicket
