/*
 * Pairs a map warning drawable resource with its spoken description.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainmap

import androidx.annotation.DrawableRes

data class DisturbanceWarningIcon(
    @DrawableRes val background: Int,
    val description: String
)
