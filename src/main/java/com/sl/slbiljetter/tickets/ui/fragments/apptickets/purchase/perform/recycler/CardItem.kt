/*
 * Holds one card's title, text, icon flag and optional click callback.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.recycler

data class CardItem(
    val title: String,
    val text: String,
    val iconVisibility: Boolean = false,
    val onClick: (() -> Unit)? = null
)
