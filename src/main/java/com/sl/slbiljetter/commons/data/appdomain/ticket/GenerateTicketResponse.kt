/*
 * Immutable holder of ticket response values, where only orderCodeAdult and zones may be null.
 */
package com.sl.slbiljetter.commons.data.appdomain.ticket

data class GenerateTicketResponse(
    val ticketId: String,
    val settlementI: Int,
    val adult: Int,
    val discounted: Int,
    val orderCodeAdult: String?,
    val price: Int,
    val tax: Int,
    val validityTime: String,
    val zones: String?,
    val keyId: String,
    val deviceKey: String
)
