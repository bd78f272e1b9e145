/*
 * Travel-card ticket that adds a Validity to the bundles, id and text of TravelCardTicket.
 */
package com.sl.slbiljetter.domain.ticket.travelcard

data class FutureTicket(
    val validity: Validity,
    override val productBundles: List<ProductBundle>,
    override val ticketBundleId: String,
    override val displayText: DisplayText
) : TravelCardTicket
