/*
 * Defines the row kinds of a redeem-success list: a heading from a resource id, a single success
 * marker, and redeem entries.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos

sealed class RedeemSuccessItem {

    data class Heading(val titleRes: Int) : RedeemSuccessItem()
    object SuccessItem : RedeemSuccessItem()

    /**
     * The heading and second line each carry an accessibility text, while the third line has none;
     * both later lines may be null.
     */
    data class RedeemItem(
        val heading: String,
        val headingAccessibility: String,
        val secondLine: String?,
        val secondLineAccessibility: String?,
        val thirdLine: String?,
    ) : RedeemSuccessItem()

}
