/*
 * Immutable data for a row with a left title, an optional right title and end icon, a tag and
 * padding.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class DoubleTitleItem(
    val leftTitle: String,
    val rightTitle: String?,
    @ColorRes val rightTitleColor: Int,
    @DrawableRes val endIcon: Int? = null,
    val tag: String? = null,
    val paddingLeftInDP: Int = 0,
    val paddingRightInDP: Int = 0
)
