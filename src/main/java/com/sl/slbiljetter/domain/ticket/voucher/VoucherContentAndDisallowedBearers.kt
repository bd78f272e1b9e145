/*
 * Combines voucher items with the bearers that were rejected, each carrying its reasons.
 */
package com.sl.slbiljetter.domain.ticket.voucher

data class VoucherContentAndDisallowedBearers(
    val tickets: List<VoucherItem>,
    val rejectedBearers: List<RejectedBearer>
)
