package com.sl.slbiljetter.sharedfeatures.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors for interactions.
 *
 * @property cta color for Call to Action.
 * @property primary color for primary interactions.
 * @property secondary color for secondary interactions.
 * @property disabled color for disabled state.
 */
data class InteractionColors(
    val cta: Color,
    val primary: Color,
    val secondary: Color,
    val disabled: Color,
)
