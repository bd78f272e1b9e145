/*
 * Holds a title and an icon; unlike ButtonItem, the icon must be supplied.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class ButtonNoBgItem(
    val title: String,
    val icon: Int
)
