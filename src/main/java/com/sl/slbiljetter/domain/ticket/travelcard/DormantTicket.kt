/*
 * TravelCardTicket variant that adds the Instant of last activation to the shared ticket fields.
 */
package com.sl.slbiljetter.domain.ticket.travelcard

import java.time.Instant

data class DormantTicket(
    val lastActivationDate: Instant,
    override val productBundles: List<ProductBundle>,
    override val ticketBundleId: String,
    override val displayText: DisplayText
) : TravelCardTicket
