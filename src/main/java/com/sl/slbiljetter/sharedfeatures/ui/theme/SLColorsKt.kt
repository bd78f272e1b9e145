/*
 * Builds the light and dark Material palettes from the neutral_ shades; either fits the material
 * field of SLColors, whose getters such as primary read from it.
 */
@file:JvmName("SLColorsKt")

package com.sl.slbiljetter.sharedfeatures.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors

/**
 * lightColors marks this palette isLight = true; slots not named here keep the library defaults.
 */
val LightColors: Colors =
    lightColors(
        primary = neutral_100,
        primaryVariant = neutral_300,
        secondary = neutral_400,
        secondaryVariant = neutral_500,
        background = neutral_200,
        surface = neutral_300,
        onPrimary = neutral_800,
        onSecondary = neutral_600,
        onBackground = neutral_700,
        onSurface = neutral_800,
    )

/**
 * darkColors sets isLight = false, which SLColors.isLight then reports.
 */
val DarkColors: Colors =
    darkColors(
        primary = neutral_700,
        primaryVariant = neutral_700,
        secondary = neutral_900,
        secondaryVariant = neutral_500,
        background = neutral_800,
        surface = neutral_600,
        onPrimary = neutral_100,
        onSecondary = neutral_300,
        onBackground = neutral_400,
        onSurface = neutral_100,
    )
