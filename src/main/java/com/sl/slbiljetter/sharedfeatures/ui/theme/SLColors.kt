package com.sl.slbiljetter.sharedfeatures.ui.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * @property material [Colors] for material components.
 * @property accentColors [AccentColors] for SL specific component colors.
 * @property feedbackColors [FeedbackColors] for SL specific feedback colors.
 * @property textColors [TextColors] for SL specific text colors.
 * @property interactionColors [InteractionColors] colors for that all interactive elements should
 * be in.
 * @property iconColors [IconColors] for SL specific icon colors.
 * @property backgroundColors [BackgroundColors] for SL specific background colors.
 * @property borderColors [BorderColors] for SL specific border colors.
 */
data class SLColors(
    val material: Colors,
    val accentColors: AccentColors,
    val feedbackColors: FeedbackColors,
    val textColors: TextColors,
    val interactionColors: InteractionColors,
    val iconColors: IconColors,
    val backgroundColors: BackgroundColors,
    val borderColors: BorderColors,
) {

    /**
     * These getters read material on every access instead of storing values, so a copy() with a
     * different material changes them too, with no second field to keep in step.
     */
    val primary: Color get() = material.primary

    val primaryVariant: Color get() = material.primaryVariant

    val secondary: Color get() = material.secondary

    val secondaryVariant: Color get() = material.secondaryVariant

    val background: Color get() = material.background

    val surface: Color get() = material.surface

    val onPrimary: Color get() = material.onPrimary

    val onSecondary: Color get() = material.onSecondary

    val onBackground: Color get() = material.onBackground

    val onSurface: Color get() = material.onSurface

    /**
     * Set by the builder that made material: lightColors gives true and darkColors gives false, as
     * for LightColors and DarkColors.
     */
    val isLight: Boolean get() = material.isLight
}
