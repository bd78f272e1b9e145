/*
 * Holds the text and optional icon resource for a dark icon-text row.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class IconTextDarkItem(
    val text: String,
    val iconRes: Int? = 0
)
