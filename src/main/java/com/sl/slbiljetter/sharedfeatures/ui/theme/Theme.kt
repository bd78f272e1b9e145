/*
 * Builds the app's Compose theme from two fixed colour palettes (dark and light) and one
 * typography set. SlTheme picks a palette, publishes it and the typography through two static
 * composition locals, and also hands their Material parts to MaterialTheme. Extension properties
 * on MaterialTheme read the extra colour groups and type variants back from those locals, so
 * screens reach them the same way they reach MaterialTheme.colors. The getters return the chosen
 * palette only inside SlTheme's content; outside it they fall back to the locals' defaults, the
 * dark palette and DefaultTypes.
 */
package com.sl.slbiljetter.sharedfeatures.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Chosen when darkTheme is true and also the default of LocalColors, so code composed outside
 * SlTheme sees these dark values. Feedback roles are swapped relative to the light palette:
 * errorPrimary is error_dark here but error_light there.
 */
private val DefaultDarkColorPalette = SLColors(
    material = DarkColors,
    accentColors = AccentColors(
        interactionCta = primary_300,
        interactionPrimary = primary_400,
        interactionPrimaryActive = primary_300,
        brandSecondary = primary_300,
        brandLogo = neutral_100,
        textWhite = neutral_100,
        textBlack = neutral_900,
        whiteBackground = neutral_100,
        ticketStackShadowLight = shadow_gray_light,
        ticketStackShadowDark = shadow_gray_dark,
        ticketHeaderFooter = neutral_700,
        textDisabled = neutral_400,
        interactionDisabled = neutral_600,
        backgroundSecondary = neutral_700,
        backgroundBrandTertiary = primary_500,
        backgroundBrandPrimary = primary_500,
        backgroundTertiary = neutral_800,
        iconPrimary = neutral_100,
        iconSecondary = neutral_300,
        textSecondary = neutral_300,
        warning = warning_dark,
        metroPictogram = metro_blue
    ),
    feedbackColors = FeedbackColors(
        errorPrimary = error_dark,
        errorSecondary = error_light,
        warningPrimary = warning_dark,
        warningSecondary = orange_50,
        successPrimary = success_dark,
        successSecondary = success_light,
        highLightPrimary = highlight_dark,
        highLightSecondary = yellow_50
    ),
    textColors = TextColors(
        white = neutral_100,
        black = neutral_900,
        primary = neutral_100,
        secondary = neutral_300,
        secondaryOnWhite = neutral_600,
        onInteractionCta = neutral_900,
        onInteractionSecondary = neutral_100,
        disabled = neutral_400
    ),
    interactionColors = InteractionColors(
        cta = primary_300,
        primary = primary_400,
        secondary = neutral_600,
        disabled = neutral_500
    ),
    iconColors = IconColors(
        black = neutral_900,
        primary = neutral_100,
        secondary = neutral_300
    ),
    backgroundColors = BackgroundColors(
        white = neutral_100,
        primary = neutral_800,
        secondary = neutral_700,
        tertiary = neutral_600
    ),
    borderColors = BorderColors(
        brandPrimary = primary_400,
        brandSecondary = primary_300,
        primary = neutral_500,
        secondary = neutral_600
    ),
)

/**
 * Chosen when darkTheme is false. metroPictogram is neutral_900 here, not metro_blue as in the
 * dark palette.
 */
private val LightColorPalette = SLColors(
    material = LightColors,
    accentColors = AccentColors(
        interactionCta = primary_500,
        interactionPrimary = primary_400,
        interactionPrimaryActive = primary_500,
        brandSecondary = primary_400,
        brandLogo = primary_500,
        textWhite = neutral_100,
        textBlack = neutral_900,
        whiteBackground = neutral_100,
        ticketStackShadowLight = shadow_gray_light,
        ticketStackShadowDark = shadow_gray_dark,
        ticketHeaderFooter = neutral_200,
        textDisabled = neutral_500,
        interactionDisabled = neutral_300,
        backgroundSecondary = neutral_200,
        backgroundBrandTertiary = primary_100,
        backgroundBrandPrimary = primary_500,
        backgroundTertiary = neutral_300,
        iconPrimary = neutral_900,
        iconSecondary = neutral_600,
        textSecondary = neutral_600,
        warning = warning_light,
        metroPictogram = neutral_900
    ),
    feedbackColors = FeedbackColors(
        errorPrimary = error_light,
        errorSecondary = error_dark,
        warningPrimary = warning_light,
        warningSecondary = orange_100,
        successPrimary = success_light,
        successSecondary = success_dark,
        highLightPrimary = highlight_light,
        highLightSecondary = yellow_100
    ),
    textColors = TextColors(
        white = neutral_100,
        black = neutral_900,
        primary = neutral_900,
        secondary = neutral_600,
        secondaryOnWhite = neutral_600,
        onInteractionCta = neutral_100,
        onInteractionSecondary = neutral_900,
        disabled = neutral_500,
    ),
    interactionColors = InteractionColors(
        cta = primary_500,
        primary = primary_400,
        secondary = neutral_300,
        disabled = neutral_400,
    ),
    iconColors = IconColors(
        black = neutral_900,
        primary = neutral_900,
        secondary = neutral_600
    ),
    backgroundColors = BackgroundColors(
        white = neutral_100,
        primary = neutral_100,
        secondary = neutral_200,
        tertiary = neutral_300
    ),
    borderColors = BorderColors(
        brandPrimary = primary_400,
        brandSecondary = primary_500,
        primary = neutral_400,
        secondary = neutral_300
    ),
)

/**
 * Because this is a static local, switching palettes recomposes all of SlTheme's content, not just
 * the composables that read colours. That matches how the value changes, which is only when
 * darkTheme flips.
 */
private val LocalColors = staticCompositionLocalOf { DefaultDarkColorPalette }

/**
 * One typography set serves both modes: material goes to MaterialTheme.typography, and
 * typeVariants is read through the typeVariants getter below.
 */
private val DefaultTypes = SLTypes(
    material = Types,
    typeVariants = TypeVariants
)

/**
 * SlTheme always provides DefaultTypes, the same object as this default, so the value read here
 * does not differ inside or outside the theme.
 */
private val LocalTypes = staticCompositionLocalOf { DefaultTypes }

@Composable
fun SlTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {

    // Example: darkTheme = false selects LightColorPalette, so textColors.primary becomes
    // neutral_900 and MaterialTheme receives LightColors; with true, textColors.primary is
    // neutral_100 and DarkColors is used.
    val colors = if (darkTheme) DefaultDarkColorPalette else LightColorPalette
    val types = DefaultTypes

    // The locals wrap MaterialTheme, so content can read both the extended palette and the
    // Material values, and both come from the same chosen palette.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypes provides types
    ) {
        // Shapes is not part of either palette, so it is the same in dark and light mode.
        MaterialTheme(
            colors = colors.material,
            typography = types.material,
            shapes = Shapes,
            content = content
        )
    }
}

val MaterialTheme.accentColors: AccentColors
    @Composable
    @ReadOnlyComposable
    get() = LocalColors.current.accentColors

val MaterialTheme.feedbackColors: FeedbackColors
    @Composable
    @ReadOnlyComposable
    get() = LocalColors.current.feedbackColors


/**
 * Unlike the colour getters, this reads LocalTypes, so it does not change with darkTheme.
 */
val MaterialTheme.typeVariants: Variants
    @Composable
    @ReadOnlyComposable
    get() = LocalTypes.current.typeVariants

val MaterialTheme.textColors: TextColors
    @Composable
    @ReadOnlyComposable
    get() = LocalColors.current.textColors

val MaterialTheme.interactionColors: InteractionColors
    @Composable
    @ReadOnlyComposable
    get() = LocalColors.current.interactionColors

val MaterialTheme.iconColors: IconColors
    @Composable
    @ReadOnlyComposable
    get() = LocalColors.current.iconColors

val MaterialTheme.backgroundColors: BackgroundColors
    @Composable
    @ReadOnlyComposable
    get() = LocalColors.current.backgroundColors

/**
 * Like the other colour getters, this returns the group of whichever palette the nearest SlTheme
 * provided, or the dark palette's group when no SlTheme encloses the caller.
 */
val MaterialTheme.borderColors: BorderColors
    @Composable
    @ReadOnlyComposable
    get() = LocalColors.current.borderColors
