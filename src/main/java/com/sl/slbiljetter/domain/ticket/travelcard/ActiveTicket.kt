/*
 * TravelCardTicket variant that adds a Validity to the shared ticket fields.
 */
package com.sl.slbiljetter.domain.ticket.travelcard

data class ActiveTicket(
    val validity: Validity,
    override val productBundles: List<ProductBundle>,
    override val ticketBundleId: String,
    override val displayText: DisplayText
) : TravelCardTicket
