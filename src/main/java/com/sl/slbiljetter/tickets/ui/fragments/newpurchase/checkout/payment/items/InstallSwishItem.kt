/*
 * Padding for the install-Swish row; every side defaults to zero.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items

data class InstallSwishItem(
    val leftPadding: Int = 0,
    val rightPadding: Int = 0,
    val topPadding: Int = 0,
    val bottomPadding: Int = 0
)
