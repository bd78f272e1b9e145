/*
 * Common shape of travel-card tickets: product bundles, a bundle id and display text.
 */
package com.sl.slbiljetter.domain.ticket.travelcard

interface TravelCardTicket {
    val productBundles : List<ProductBundle>
    val ticketBundleId : String
    val displayText: DisplayText
}
