/*
 * Plain data for a switch row: label text and the left and right padding in dp, which must be
 * given.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class SwitchItem(
    val text: String,
    val paddingRightInDP: Int,
    val paddingLeftInDP: Int
)
