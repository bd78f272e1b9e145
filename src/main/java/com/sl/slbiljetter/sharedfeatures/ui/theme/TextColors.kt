package com.sl.slbiljetter.sharedfeatures.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors for text.
 *
 * @property white standard white.
 * @property black standard black.
 * @property primary primary color for displayed text.
 * @property secondary secondary hierarchy color for displayed text.
 * @property secondaryOnWhite color for displayed text (secondary hierarchy) to be used for text
 * against a white background.
 * @property onInteractionCta color to be used for text on top of a call to action background
 * color.
 * @property onInteractionSecondary color to be used for text on top of a secondary background
 * color.
 * @property disabled color for displayed text (disabled).
 */
data class TextColors(
    val white: Color,
    val black: Color,
    val primary: Color,
    val secondary: Color,
    val secondaryOnWhite: Color,
    val onInteractionCta: Color,
    val onInteractionSecondary: Color,
    val disabled: Color,
)
