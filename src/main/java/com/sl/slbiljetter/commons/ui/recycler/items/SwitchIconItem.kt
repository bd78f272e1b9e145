/*
 * Plain data for a switch row: text, an optional left icon and padding in dp.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class SwitchIconItem(
    val leftIcon: Int? = null,
    val text: String,
    val paddingRightInDP: Int = 0,
    val paddingLeftInDP: Int = 0
)
