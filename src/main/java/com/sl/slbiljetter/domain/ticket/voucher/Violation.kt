/*
 * Describes one violation by a type string and a label with display and optional accessibility
 * text.
 */
package com.sl.slbiljetter.domain.ticket.voucher

data class Violation(
    val type: String,
    val label: StringPair,
)
