/*
 * Holds the padding values for the register-card row, which default to 4 left, 0 right and 16
 * vertical.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items

data class RegisterCardItem(
    val leftPadding: Int = 4,
    val rightPadding: Int = 0,
    val verticalPadding:Int = 16
)
