package com.sl.slbiljetter.commons.data.appdomain.travelcard

import java.time.Instant

/**
 * Utgången biljett
 */
data class ExpiredTicket(
    val expiryDate: Instant,
    val productBundles: List<ProductBundle>
)
