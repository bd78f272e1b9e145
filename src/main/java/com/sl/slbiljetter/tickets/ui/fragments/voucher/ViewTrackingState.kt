/*
 * Tracking identifiers, one for each step of voucher redemption.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher

enum class ViewTrackingState(val id: String) {
    ENTER_CODE("enterVoucherCode"),
    SELECT_BEARER("selectVoucherBearer"),
    SUCCESS("redeemVoucherSuccess")
}
