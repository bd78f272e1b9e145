/*
 * Holds the ready-made display data for one purchased item: heading texts with optional
 * accessibility descriptions, info text, price and two ticket-type flags.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

data class PurchasedItem(
    val productCodeType: String?,
    val heading: String,
    val subHeading: String,
    val subHeadingContentDescription: String?,
    val info: String?,
    val infoContentDescription: String?,
    val price: Int,
    val isFixedDatesTicket: Boolean,
    val isWaabTicket: Boolean
)
