/*
 * Holds text to display plus an accessibility alternative, which may be null.
 */
package com.sl.slbiljetter.domain.ticket.voucher

data class StringPair(
    val display: String,
    val accessibility: String?,
)
