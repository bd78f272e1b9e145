/*
 * Carries a ticket offering id with validity period, period type and zones as strings.
 */
package com.sl.slbiljetter.http.objects

data class TicketOfferingsGroup(
    val ticketOfferingId: Int,
    val validityPeriod: String,
    val validityPeriodType: String,
    val zones: String
)
