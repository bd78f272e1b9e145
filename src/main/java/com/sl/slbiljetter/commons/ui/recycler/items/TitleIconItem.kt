/*
 * Holds the display values for a list row with a title and an optional end icon with its own tint.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import android.content.res.ColorStateList
import androidx.annotation.DrawableRes

/**
 * If only marginStartInDP is passed, marginEndInDP takes the same value.
 */
data class TitleIconItem(
        val title: String,
        @DrawableRes val iconEnd: Int? = null,
        val iconEndColorStateList: ColorStateList? = null,
        val isIconClickableOnly: Boolean,
        val paddingLeftInDP: Int = 0,
        val paddingRightInDP: Int = 0,
        val marginStartInDP: Int = 8,
        val marginEndInDP: Int = marginStartInDP,
        val contentDescription: String? = "",
        val hasDivider: Boolean = false
)
