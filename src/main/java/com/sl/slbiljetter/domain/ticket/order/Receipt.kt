/*
 * Carries receipt totals as integer minor-unit amounts, the VAT percent as text, a bearer
 * reference and ticket bundle details.
 */
package com.sl.slbiljetter.domain.ticket.order

data class Receipt(
    val orderId: String,
    val grossAmountInMinorUnit: Int,
    val netAmountInMinorUnit: Int,
    val vatAmountInMinorUnit: Int,
    val vatPercent: String,
    val bearerReference: BearerReference,
    val ticketBundlesWithReceiptInfo: List<TicketBundlesWithReceiptInfo>
)
