/*
 * Plain data for one section header row: the title, right-hand content and its colour resource,
 * and margins in dp. The end margin defaults to the start margin.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.R

data class SectionHeaderItem(
    val extraTopSpacing: Boolean = false,
    val title: String,
    val rightTitle: List<Any> = listOf(),
    val rightTitleTextColor: Int = R.color.neutral_400,
    val marginTopInDp: Int = 36,
    val marginBottomInDp: Int = 6,
    val marginStartInDp: Int = 16,
    val marginEndInDp: Int = marginStartInDp
)
