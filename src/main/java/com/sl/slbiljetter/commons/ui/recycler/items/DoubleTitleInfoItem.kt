/*
 * Holds two titles and info text; rightTitle defaults to empty, delimiterVisible to 1, margins to
 * 8, and paddings in dp to 0.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class DoubleTitleInfoItem(
    val leftTitle: String,
    val rightTitle: String = "",
    val info: String,
    val delimiterVisible: Int = 1,
    val marginStart: Int = 8,
    val marginEnd: Int = 8,
    val paddingLeftInDP: Int = 0,
    val paddingRightInDP: Int = 0
)
