package com.sl.slbiljetter.sharedfeatures.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * A data class representing various icon colors that will be used consistently throughout
 * the application.
 *
 * @property black  Black icon color.
 * @property primary Primary UI icon color.
 * @property secondary Secondary UI icon color.
 */
data class IconColors(
    val black: Color,

    val primary: Color,
    val secondary: Color
)
