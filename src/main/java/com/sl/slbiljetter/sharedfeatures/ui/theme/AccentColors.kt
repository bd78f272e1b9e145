/*
 * Groups the named accent colors into one immutable value, so callers pass a full set around
 * together. As a data class it gets copy(), which can replace single entries.
 */
package com.sl.slbiljetter.sharedfeatures.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * No field has a default, so each color added here must be supplied wherever an instance is built.
 */
data class AccentColors(
    val interactionCta: Color,
    val interactionPrimary: Color,
    val interactionPrimaryActive: Color,
    val brandSecondary: Color,
    val brandLogo: Color,
    val textWhite: Color,
    val textBlack: Color,
    val whiteBackground: Color,
    val ticketStackShadowLight: Color,
    val ticketStackShadowDark: Color,
    val ticketHeaderFooter: Color,
    val textDisabled: Color,
    val interactionDisabled: Color,
    val backgroundSecondary: Color,
    val backgroundBrandTertiary: Color,
    val backgroundBrandPrimary: Color,
    val backgroundTertiary: Color,
    val iconPrimary: Color,
    val iconSecondary: Color,
    val textSecondary: Color,
    val warning: Color, // Warning state
    val metroPictogram: Color, // Metro Pictogram color
)
