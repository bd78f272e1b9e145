package com.sl.slbiljetter.domain.ticket.voucher

/**
 * Something a voucher's ticket can be put on: [type] is a BearerType name (SLAPP for this phone,
 * SLCARD for a travel card) and [id] the bearer's id.
 */
data class Bearer(
    val id: String,
    val type: String,
)
