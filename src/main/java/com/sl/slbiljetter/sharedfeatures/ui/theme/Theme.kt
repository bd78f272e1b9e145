package com.sl.slbiljetter.sharedfeatures.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Chosen when darkTheme is true, and also the fallback for LocalColors, so it applies wherever
 * SlTheme is absent.
 */
private val DefaultDarkColorPalette = SLColors(
    material = darkColors,
    accentColors = AccentColors(
        primary = primary_500,
        onPrimary = primary_300,
        accent = primary_300,
        active = primary_300,
        onActive = neutral_100,
        success = neutral_100,
        onSuccess = neutral_900,
        error = neutral_100,
        shadowLight = shadow_gray_light,
        shadowDark = shadow_gray_dark,
        disabled = neutral_200,
        disabledSelected = neutral_400,
        hover = neutral_500,
        background = neutral_800,
        primaryDisabled = neutral_200,
        selected = primary_400,
        selectedDeactivated = neutral_600,
        focused = neutral_100,
        focusedReversed = neutral_400,
        pending = neutral_300,
        warningLight = warning_dark,
        MetroBlue = metro_blue
    ),
    feedbackColors = FeedbackColors(
        error = error_dark,
        onError = error_light,
        warning = warning_dark,
        onWarning = orange_50,
        success = success_dark,
        onSuccess = success_light,
        loadingWarning = yellow_100,
        onLoadingWarning = yellow_50
    ),
    textColors = TextColors(
        primary = neutral_100,
        onPrimary = neutral_900,
        active = neutral_100,
        secondary = neutral_300,
        hover = neutral_500,
        clickable = neutral_100,
        link = neutral_100,
        disabled = neutral_400
    ),
    interactionColors = InteractionColors(
        primary = primary_400,
        accent = primary_300,
        hover = neutral_600,
        active = neutral_500
    ),
    iconColors = IconColors(
        primary = neutral_900,
        secondary = neutral_100,
        disabled = neutral_400
    ),
    backgroundColors = BackgroundColors(
        backgroundPrimary = neutral_100,
        backgroundSecondary = neutral_700,
        backgroundTertiary = neutral_800,
        backgroundHover = neutral_600
    ),
    borderColors = BorderColors(
        primary = primary_400,
        accent = primary_300,
        secondary = neutral_400,
        hover = neutral_500
    ),
)

/**
 * Chosen when darkTheme is false. MetroBlue is neutral_900 here, not metro_blue as in the dark
 * palette.
 */
private val LightColorPalette = SLColors(
    material = lightColors,
    accentColors = AccentColors(
        primary = primary_500,
        onPrimary = primary_500,
        accent = primary_400,
        active = primary_300,
        onActive = primary_300,
        success = neutral_100,
        onSuccess = neutral_900,
        error = neutral_100,
        shadowLight = shadow_gray_light,
        shadowDark = shadow_gray_dark,
        disabled = neutral_100,
        disabledSelected = neutral_400,
        hover = neutral_300,
        selected = primary_400,
        selectedDeactivated = neutral_300,
        background = neutral_200,
        primaryDisabled = neutral_100,
        focused = neutral_900,
        focusedReversed = neutral_500,
        pending = neutral_600,
        warningLight = warning_light,
        MetroBlue = neutral_900
    ),
    feedbackColors = FeedbackColors(
        error = error_light,
        onError = error_light,
        warning = warning_light,
        onWarning = orange_100,
        success = success_dark,
        onSuccess = success_light,
        loadingWarning = yellow_50,
        onLoadingWarning = yellow_100
    ),
    textColors = TextColors(
        primary = neutral_100,
        onPrimary = neutral_900,
        active = neutral_800,
        secondary = neutral_600,
        hover = neutral_500,
        clickable = neutral_100,
        link = neutral_900,
        disabled = neutral_500,
    ),
    interactionColors = InteractionColors(
        primary = primary_400,
        accent = primary_500,
        hover = neutral_400,
        active = neutral_300,
    ),
    iconColors = IconColors(
        primary = neutral_900,
        secondary = neutral_800,
        disabled = neutral_500
    ),
    backgroundColors = BackgroundColors(
        backgroundPrimary = neutral_100,
        backgroundSecondary = neutral_100,
        backgroundTertiary = neutral_200,
        backgroundHover = neutral_300
    ),
    borderColors = BorderColors(
        primary = primary_400,
        accent = primary_300,
        secondary = neutral_600,
        hover = neutral_400
    ),
)

/**
 * The default is the dark palette, so code that reads these colors outside SlTheme gets dark
 * values instead of failing. Being static, a newly provided value recomposes the whole content
 * rather than only its readers; here that happens only when darkTheme flips.
 */
private val LocalColors = staticCompositionLocalOf { DefaultDarkColorPalette }

private val DefaultTypes = SLTypes(
    material = types,
    typeVariants = typeVariants
)

/**
 * The default is the same value SlTheme provides, so reads outside SlTheme match reads inside it.
 */
private val LocalTypes = staticCompositionLocalOf { DefaultTypes }

@Composable
fun SlTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {

    // Both palettes are fixed vals, so switching themes only swaps a reference and nothing is
    // rebuilt on recomposition.
    val colors = if (darkTheme) DefaultDarkColorPalette else LightColorPalette
    // Typography is the same whatever darkTheme is.
    val types = DefaultTypes

    // The SL locals are provided around MaterialTheme, so content sees both them and the Material
    // values, and both come from the same palette.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypes provides types
    ) {
        MaterialTheme(
            colors = colors.material,
            typography = types.material,
            shapes = shapes,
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

val MaterialTheme.borderColors: BorderColors
    @Composable
    @ReadOnlyComposable
    get() = LocalColors.current.borderColors
