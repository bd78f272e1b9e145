package com.sl.slbiljetter.sharedfeatures.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Other names under which callers reach the theme of Theme.kt, Color.kt and Types.kt.
 */

/** [SlTheme] following the system's dark mode setting. */
@Composable
fun SlBiljetterTheme(content: @Composable () -> Unit) = SlTheme(content = content)

@Composable
@ReadOnlyComposable
fun MaterialTheme.getAccentColors(): AccentColors = accentColors

@Composable
@ReadOnlyComposable
fun MaterialTheme.getFeedbackColors(): FeedbackColors = feedbackColors

@Composable
@ReadOnlyComposable
fun MaterialTheme.getTextColors(): TextColors = textColors

@Composable
@ReadOnlyComposable
fun MaterialTheme.getInteractionColors(): InteractionColors = interactionColors

@Composable
@ReadOnlyComposable
fun MaterialTheme.getIconColors(): IconColors = iconColors

@Composable
@ReadOnlyComposable
fun MaterialTheme.getBackgroundColors(): BackgroundColors = backgroundColors

@Composable
@ReadOnlyComposable
fun MaterialTheme.getBorderColors(): BorderColors = borderColors

/** The extra text styles of the theme, as [typeVariants]. */
val MaterialTheme.variants: Variants
    @Composable
    @ReadOnlyComposable
    get() = typeVariants

/** Text styles by use: [SlTypography.textButtonBold] is the theme's button style in bold. */
class SlTypography(val textButtonBold: TextStyle)

val MaterialTheme.slTypography: SlTypography
    @Composable
    @ReadOnlyComposable
    get() = SlTypography(textButtonBold = typography.button.copy(fontWeight = FontWeight.Bold))

/** The spacing steps of the search field. */
object SlBiljetterSpacing {
    val space_3: Dp = 12.dp
}

/** Surface and content colours of the search field, taken from the theme's accent colours. */
class SurfaceColors(val surfaceDefault: Color)
class ContentColors(val contentPrimary: Color, val contentSecondary: Color)

val AccentColors.surface: SurfaceColors
    get() = SurfaceColors(surfaceDefault = backgroundSecondary)

val AccentColors.content: ContentColors
    get() = ContentColors(contentPrimary = iconPrimary, contentSecondary = textSecondary)

/** The text typed into a field whose label sits above it, and that label. */
fun TextStyle.Companion.floatingLabelTextInput(): TextStyle = TextStyle(fontFamily = Regular, fontSize = 16.sp)

fun TextStyle.Companion.labelSmall(): TextStyle = TextStyle(fontFamily = Regular, fontSize = 12.sp)

/** The colour of outlines and dividers: the surface's content colour at divider strength. */
val Colors.outline: Color
    get() = onSurface.copy(alpha = 0.12f)

/** The spaces between and around elements. */
object Spacings {
    val small: Dp = 8.dp
    val medium: Dp = 16.dp
    val large: Dp = 24.dp
}

val display: FontFamily get() = Display
val regular: FontFamily get() = Regular

val Neutral_100 = neutral_100
val Neutral_400 = neutral_400
val Neutral_700 = neutral_700
val Neutral_800 = neutral_800
val Primary_300 = primary_300
val Primary_500 = primary_500
val Warning_dark = warning_dark
