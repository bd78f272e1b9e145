/*
 * Pairs a Material Typography with Variants and exposes nine of its text styles as direct
 * properties, each read from material once at construction.
 */
package com.sl.slbiljetter.sharedfeatures.ui.theme

import androidx.compose.material.Typography

data class SLTypes(
    val material: Typography,
    val typeVariants: Variants,
) {
    val h4 = material.h4

    val h5 = material.h5

    val h6 = material.h6

    val subtitle1 = material.subtitle1

    val subtitle2 = material.subtitle2

    val body1 = material.body1

    val body2 = material.body2

    val caption = material.caption

    val overline = material.overline
}
