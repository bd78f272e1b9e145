package com.sl.slbiljetter.sharedfeatures.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * A data class representing various background colors that will be used consistently throughout
 * the application.
 *
 * @property white Absolute white.
 * @property primary Primary UI background color.
 * @property secondary Secondary UI background color.
 * @property tertiary Tertiary UI background color.
 */
data class BackgroundColors(
    val white: Color,

    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
)
