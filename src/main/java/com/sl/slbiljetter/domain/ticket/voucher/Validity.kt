/*
 * The to field is declared before from, so positional construction takes the end instant first.
 */
package com.sl.slbiljetter.domain.ticket.voucher

import java.time.Instant

data class Validity(
    val to: Instant,
    val from: Instant,
)
