/*
 * Holds a rounded-corner row's icon resource, the icon's rotation and its text.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class RoundedCornersIconTextItem(
    val icon: Int,
    val iconRotation: Int,
    val text: String
)
