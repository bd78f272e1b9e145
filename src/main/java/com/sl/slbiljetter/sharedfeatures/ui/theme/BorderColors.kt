package com.sl.slbiljetter.sharedfeatures.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * A data class representing various border colors that will be used consistently throughout
 * the application.
 *
 * @property brandPrimary  Primary brand border color.
 * @property brandSecondary  Secondary brand border color.
 * @property primary Primary UI border color.
 * @property secondary Secondary UI border color.
 */
data class BorderColors(
    val brandPrimary: Color,
    val brandSecondary: Color,

    val primary: Color,
    val secondary: Color,
)
