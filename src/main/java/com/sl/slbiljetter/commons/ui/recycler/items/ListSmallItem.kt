/*
 * Holds the display data for a small two-line list row: a left icon, title and subtitle, plus
 * right-hand text and an optional right icon. Left text defaults to neutral_100 and secondary text
 * to neutral_400.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.R

data class ListSmallItem(
    val leftIcon: Int? = null,
    val leftIconTint: Int = R.color.neutral_100,
    val leftTitle: String = "",
    val leftTitleTextColor: Int = R.color.neutral_100,
    val leftSubtitle: String = "",
    val leftSubtitleTextColor: Int = R.color.neutral_400,
    val rightTitle: List<Any> = listOf(),
    val rightTitleTextColor: Int = R.color.neutral_400,
    val rightTitleBold: Boolean = false,
    val rightIcon: Int? = null,
    val rightIconTint: Int? = null
)
