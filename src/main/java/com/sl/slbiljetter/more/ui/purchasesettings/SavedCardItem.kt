/*
 * Holds a saved card's display text and its two accessibility descriptions.
 */
package com.sl.slbiljetter.more.ui.purchasesettings

data class SavedCardItem(
    val text: String,
    val contentDescription: String,
    val removeCardContentDescription: String,
)
