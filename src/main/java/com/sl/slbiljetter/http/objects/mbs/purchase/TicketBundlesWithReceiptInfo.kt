/*
 * Pairs one ticket bundle with the text that shows it on a receipt.
 */
package com.sl.slbiljetter.http.objects.mbs.purchase

import com.fasterxml.jackson.annotation.JsonProperty
import com.sl.slbiljetter.http.objects.mbs.tickets.TicketBundle

/**
 * Travellers and ticket type each come as two strings, one human-readable and one accessibility
 * label, all of them non-null.
 */
data class TicketBundlesWithReceiptInfo(
    @JsonProperty("travellersHumanReadable") val travellersHumanReadable: String,
    @JsonProperty("ticketTypeHumanReadable") val ticketTypeHumanReadable: String,
    @JsonProperty("travellersAccessibilityLabel") val travellersAccessibilityLabel: String,
    @JsonProperty("ticketTypeAccessibilityLabel") val ticketTypeAccessibilityLabel: String,
    @JsonProperty("ticketBundle") val ticketBundle: TicketBundle
)
