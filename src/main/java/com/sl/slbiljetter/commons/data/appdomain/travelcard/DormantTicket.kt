package com.sl.slbiljetter.commons.data.appdomain.travelcard

import java.time.Instant

/**
 * Potentiell biljett som kan aktiveras
 */
data class DormantTicket(
    val lastActivationDate: Instant,
    val productBundles: List<ProductBundle>
)
