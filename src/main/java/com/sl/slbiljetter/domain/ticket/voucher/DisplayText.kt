/*
 * Pairs a product name with optional content text, each with display and accessibility strings.
 */
package com.sl.slbiljetter.domain.ticket.voucher

data class DisplayText(
    val productName: StringPair,
    val content: StringPair?,
)
