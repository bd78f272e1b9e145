/*
 * Describes a primary button row: enabled state, label, screen-reader text and per-side padding
 * that defaults to zero.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items

data class PrimaryButtonItem(
    val enabled: Boolean,
    val label: String,
    val leftPadding: Int = 0,
    val rightPadding: Int = 0,
    val topPadding: Int = 0,
    val bottomPadding: Int = 0,
    val contentDescription: String
)
