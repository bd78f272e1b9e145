package com.sl.slbiljetter.commons.data.appdomain.travelcard

import java.time.Instant

/**
 * Travel card information
 *
 * @property expiryDate Date that the travel card expires at
 * @property lossGuaranteeActive True if the travel card has an active loss guarantee
 * @property pan The travel card PAN
 * @property state The state of the travel card
 */
data class TravelCard(
    val expiryDate: Instant?,
    val lossGuaranteeActive: Boolean,
    val pan: String,
    val state: TravelCardState
)
