package com.sl.slbiljetter.commons.data.appdomain.travelcard

/**
 * Aktuell biljett med giltighetsperiod
 */
data class ActiveTicket(
    val validity: Validity,
    val productBundles: List<ProductBundle>
)
