/*
 * Holds a button's title and an icon value that defaults to 0.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class ButtonItem(
    val title: String,
    val icon: Int = 0
)
