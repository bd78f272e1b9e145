/*
 * Holds the display data for a small list row with an editable field: an optional left icon, a
 * title, a hint and right-hand text, with neutral colour defaults.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.R

data class ListSmallEditTextItem(
    val leftIcon: Int? = null,
    val leftIconTint: Int = R.color.neutral_100,
    val leftTitle: String = "",
    val leftHintText: String = "",
    val leftTitleTextColor: Int = R.color.neutral_100,
    val rightTitle: List<Any> = listOf(),
    val rightTitleTextColor: Int = R.color.neutral_400,
    val rightTitleBold: Boolean = false
)
