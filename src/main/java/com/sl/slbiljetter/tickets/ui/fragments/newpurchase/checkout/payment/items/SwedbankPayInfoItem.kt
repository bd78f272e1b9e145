/*
 * Data for the Swedbank Pay info row: a single string named pingPong.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items

data class SwedbankPayInfoItem(
    val pingPong: String,
)
