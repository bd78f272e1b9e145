/*
 * Holds a voucher's title, optional descriptions and the ticket bundle ids it covers.
 */
package com.sl.slbiljetter.domain.ticket.voucher

data class VoucherItem(
    val title: StringPair,
    val firstDescription: StringPair?,
    val secondDescription: StringPair?,
    val ticketBundleIds: List<String>,
)
