/*
 * One promoted purchase entry: left and right text plus a click action.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos

data class PromotedPurchaseItem(
    val leftText: String,
    val rightText: String,
    val onClick: () -> Unit
)
