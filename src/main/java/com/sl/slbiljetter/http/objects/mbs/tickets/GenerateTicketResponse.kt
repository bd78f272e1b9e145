/*
 * Holds a ticket generation reply read from JSON, each field bound by name through Jackson
 * annotations, and converts it into the app-domain type of the same name via toAppDomain.
 */
package com.sl.slbiljetter.http.objects.mbs.tickets

import com.fasterxml.jackson.annotation.JsonProperty

data class GenerateTicketResponse(
    @JsonProperty("ticketId")
    val ticketId: String,
    @JsonProperty("settlementI")
    val settlementI: Int,
    @JsonProperty("adult")
    val adult: Int,
    @JsonProperty("discounted")
    val discounted: Int,
    @JsonProperty("orderCodeAdult")
    val orderCodeAdult: String?,
    @JsonProperty("price")
    val price: Int,
    @JsonProperty("tax")
    val tax: Int,
    @JsonProperty("validityTime")
    val validityTime: String,
    @JsonProperty("zones")
    val zones: String?,
    @JsonProperty("keyId")
    val keyId: String,
    @JsonProperty("deviceKey")
    val deviceKey: String
)


fun GenerateTicketResponse.toAppDomain():
        com.sl.slbiljetter.commons.data.appdomain.ticket.GenerateTicketResponse {
    /**
     * Arguments are passed by position, so their order must match the app-domain constructor
     * exactly; the nullable orderCodeAdult and zones are passed on unchanged, null included.
     */
    return com.sl.slbiljetter.commons.data.appdomain.ticket.GenerateTicketResponse(
        ticketId,
        settlementI, adult, discounted,
        orderCodeAdult, price, tax,
        validityTime, zones, keyId,
        deviceKey
    )
}
