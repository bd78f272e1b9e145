/*
 * Groups the Jackson-mapped classes for an order receipt reply: Root holds the list of Order
 * entries, and each Order carries its amounts and a list of TicketBundlesWithReceiptInfo, which
 * wraps a TicketBundle with display text.
 */
package com.sl.slbiljetter.http.objects.mbs.receipt

import com.fasterxml.jackson.annotation.JsonProperty
import com.sl.slbiljetter.http.objects.mbs.tickets.TicketBundle

object OrderReceiptResponse {

    data class Root(
        @JsonProperty("orderReceipts") val orderReceipts: List<Order>
    )

    /**
     * All amounts are whole numbers in minor units, while vatPercent is kept as the received
     * String and is not parsed.
     */
    data class Order(
        @JsonProperty("orderId")                      val orderId: String,
        @JsonProperty("grossAmountInMinorUnit")       val grossAmountInMinorUnit: Int,
        @JsonProperty("netAmountInMinorUnit")         val netAmountInMinorUnit: Int,
        @JsonProperty("vatAmountInMinorUnit")         val vatAmountInMinorUnit: Int,
        @JsonProperty("vatPercent")                   val vatPercent: String,
        @JsonProperty("ticketBundlesWithReceiptInfo") val ticketBundlesWithReceiptInfo: List<TicketBundlesWithReceiptInfo>
    )

    /**
     * Only the two accessibility labels are declared nullable; both human-readable strings are
     * declared non-null.
     */
    data class TicketBundlesWithReceiptInfo(
        @JsonProperty("ticketBundle")                 val ticketBundle: TicketBundle,
        @JsonProperty("travellersAccessibilityLabel") val travellersAccessibilityLabel: String?,
        @JsonProperty("ticketTypeHumanReadable")      val ticketTypeHumanReadable: String,
        @JsonProperty("ticketTypeAccessibilityLabel") val ticketTypeAccessibilityLabel: String?,
        @JsonProperty("travellersHumanReadable")      val travellersHumanReadable: String
    )
}
