/*
 * Describes a hairline divider by its margins and two color resources, which default to neutral
 * colors.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import androidx.annotation.ColorRes
import com.sl.slbiljetter.commons.R

data class HairLineDividerItem(
    val margins: Int,
    @ColorRes val background: Int = R.color.neutral_900,
    @ColorRes val hairlineColor: Int = R.color.neutral_600
)
