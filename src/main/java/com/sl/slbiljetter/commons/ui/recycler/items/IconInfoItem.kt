/*
 * Holds text, an optional icon resource and spacing values in dp for an icon-info row.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class IconInfoItem(
    val text: String,
    val iconRes: Int? = 0,
    val marginStartInDP: Int = 8,
    val marginEndInDP: Int = 8,
    val paddingRightInDP: Int? = 0,
    val paddingLeftInDP: Int? = 0
)
