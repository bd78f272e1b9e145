/*
 * Holds a purchase receipt mapped to JSON by Jackson, listing the order, its money totals and one
 * entry for each ticket bundle bought.
 */
package com.sl.slbiljetter.http.objects.mbs.purchase

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All amounts are whole Int counts of the currency's minor unit, while the VAT rate stays a
 * String.
 */
data class Receipt(
    @JsonProperty("orderId") val orderId: String,
    @JsonProperty("grossAmountInMinorUnit") val grossAmountInMinorUnit: Int,
    @JsonProperty("netAmountInMinorUnit") val netAmountInMinorUnit: Int,
    @JsonProperty("vatAmountInMinorUnit") val vatAmountInMinorUnit: Int,
    @JsonProperty("vatPercent") val vatPercent: String,
    @JsonProperty("bearerReference") val bearerReference: BearerReference,
    @JsonProperty("ticketBundlesWithReceiptInfo") val ticketBundlesWithReceiptInfo: List<TicketBundlesWithReceiptInfo>
)
