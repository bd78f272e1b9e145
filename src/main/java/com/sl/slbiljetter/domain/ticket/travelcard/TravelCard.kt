/*
 * Travel card with a required expiry and a TravelCardState; SavedCard's expiry is nullable.
 */
package com.sl.slbiljetter.domain.ticket.travelcard

import java.time.Instant

data class TravelCard(
    val bearerId: String,
    val expiryDate: Instant,
    val lossGuaranteeActive: Boolean,
    val pan: String,
    val state: TravelCardState
)
