/*
 * One recent-purchase row: three lines of text plus the action run on click.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos

data class LatestPurchaseItem(
    val topText: String,
    val middleText: String,
    val bottomText: String,
    val onClick: () -> Unit
)
