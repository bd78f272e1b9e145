package com.sl.slbiljetter.commons.ui.recycler.items

/**
 * The text shown in a rounded-corners box, without an icon.
 */
data class RoundedCornersTextItem(
    val text: String
)
