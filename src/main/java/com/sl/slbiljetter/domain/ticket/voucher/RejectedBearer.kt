/*
 * Pairs a bearer with the list of violations that caused its rejection.
 */
package com.sl.slbiljetter.domain.ticket.voucher

data class RejectedBearer(
    val bearer: Bearer,
    val reason: List<Violation>,
)
