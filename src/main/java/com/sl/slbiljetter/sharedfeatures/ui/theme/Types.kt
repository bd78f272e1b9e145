/*
 * Defines the app's text styles. Two font families are loaded from bundled font resources, and
 * they feed a Material Typography whose headings and subtitles are bold and use the Display face,
 * while the body and small styles use the Regular face. A Variants set adds bold, italic and
 * bold-italic body styles plus a wide-spaced appId style. Types and TypeVariants bundle the
 * private TextStyle values, and the preview renders each style, except appId, as read back from
 * MaterialTheme inside SlTheme.
 */
package com.sl.slbiljetter.sharedfeatures.ui.theme

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.sl.slbiljetter.sharedfeatures.R

/**
 * Medium-weight face, passed as defaultFontFamily below, so it reaches every Typography style that
 * sets no fontFamily of its own.
 */
val Display = FontFamily(Font(R.font.slgothictext2_medium_otf))

/**
 * Regular face, set explicitly on all body, caption, overline and variant styles, which keeps them
 * off the Display default.
 */
val Regular = FontFamily(Font(R.font.slgothictext2_regular_otf))

/**
 * Heading and subtitle styles set no fontFamily, so they take Display from defaultFontFamily;
 * since that family holds a single medium font, Compose uses it for FontWeight.Bold and may
 * synthesize the bolder weight.
 */
private val h3 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 48.sp,
        lineHeight = 56.sp
)

private val h4 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 32.sp,
        lineHeight = 40.sp
)

private val h5 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        lineHeight = 32.sp
)

private val h6 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        lineHeight = 24.sp
)

private val subtitle1 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 20.sp
)

private val subtitle2 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        lineHeight = 20.sp
)

/**
 * Letter spacing in em scales with font size: 0.04em at 16sp adds 0.64sp between characters.
 */
private val body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        fontFamily = Regular,
        letterSpacing = 0.04.em,
        lineHeight = 24.sp
)

/**
 * Same spacing rule as body1 but tighter leading: a 16sp line height on 14sp text leaves 2sp,
 * versus 8sp for body1.
 */
private val body2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        fontFamily = Regular,
        letterSpacing = 0.04.em,
        lineHeight = 16.sp
)

private val caption = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        fontFamily = Regular,
        letterSpacing = 0.04.em,
        lineHeight = 16.sp
)

/**
 * Smallest style; 0.04em at 10sp gives 0.4sp spacing, and the 16sp line height matches caption and
 * body2.
 */
private val overline = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 10.sp,
        fontFamily = Regular,
        letterSpacing = 0.04.em,
        lineHeight = 16.sp
)

/**
 * Material Typography fills h1, h2, button and any other style not passed here from its own
 * defaults, and applies defaultFontFamily only to styles whose fontFamily is null, which here
 * means h3 through subtitle2.
 */
val Types =
        Typography(
                h3 = h3,
                h4 = h4,
                h5 = h5,
                h6 = h6,
                subtitle1 = subtitle1,
                subtitle2 = subtitle2,
                body1 = body1,
                body2 = body2,
                caption = caption,
                overline = overline,
                defaultFontFamily = Display
        )

// Variants
private val body1Bold =
        TextStyle(
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                fontFamily = Regular,
                letterSpacing = 0.04.em,
                lineHeight = 24.sp
        )

/**
 * Each variant copies its base body style's size, spacing and line height and changes only weight
 * or slant, so an edit to body1 or body2 needs the same edit here to keep them matching.
 */
private val body1Italic =
        TextStyle(
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Italic,
                fontSize = 16.sp,
                fontFamily = Regular,
                letterSpacing = 0.04.em,
                lineHeight = 24.sp
        )

private val body1BoldItalic =
        TextStyle(
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic,
                fontSize = 16.sp,
                fontFamily = Regular,
                letterSpacing = 0.04.em,
                lineHeight = 24.sp
        )

/**
 * The body2 variants mirror body2's 14sp size and 16sp line height.
 */
private val body2Bold =
        TextStyle(
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp,
                fontFamily = Regular,
                letterSpacing = 0.04.em,
                lineHeight = 16.sp
        )

private val body2Italic =
        TextStyle(
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Italic,
                fontSize = 14.sp,
                fontFamily = Regular,
                letterSpacing = 0.04.em,
                lineHeight = 16.sp
        )

private val body2BoldItalic =
        TextStyle(
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic,
                fontSize = 14.sp,
                fontFamily = Regular,
                letterSpacing = 0.04.em,
                lineHeight = 16.sp
        )
/**
 * Wide-spaced style: 0.35em at 22sp adds 7.7sp between characters. It is reachable only through
 * TypeVariants.appId and is left out of the preview below.
 */
private val appId =
    TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 22.sp,
        fontFamily = Regular,
        letterSpacing = 0.35.em,
        lineHeight = 24.sp
    )

/**
 * Gathers the variant styles that Material's Typography has no slot for into one Variants value.
 */
val TypeVariants =
        Variants(
                body1Bold = body1Bold,
                body1Italic = body1Italic,
                body1BoldItalic = body1BoldItalic,
                body2Bold = body2Bold,
                body2Italic = body2Italic,
                body2BoldItalic = body2BoldItalic,
                appId = appId
        )

/**
 * Preview only: stacks each Typography style and body variant, labelled by name and separated by
 * outline-coloured dividers, in a scrolling column with small padding.
 */
@Preview
@Composable
fun TypesPreview() {
    SlTheme {
        Row() {
            Column(
                    Modifier.verticalScroll(rememberScrollState())
                            .fillMaxWidth()
                            .padding(Spacings.small)
            ) {
                // Styles are read back from MaterialTheme rather than taken from Types and
                // TypeVariants directly, so the preview shows what the composition receives inside
                // SlTheme.
                val typography = MaterialTheme.typography
                val variants = MaterialTheme.variants
                Row() { Text(text = "h3", style = typography.h3) }
                Divider(color = MaterialTheme.colors.outline)
                Row() { Text(text = "h4", style = typography.h4) }
                Divider(color = MaterialTheme.colors.outline)
                Row() { Text(text = "h5", style = typography.h5) }
                Divider(color = MaterialTheme.colors.outline)
                Row() { Text(text = "h6", style = typography.h6) }
                Divider(color = MaterialTheme.colors.outline)
                Row() { Text(text = "subtitle1", style = typography.subtitle1) }
                Divider(color = MaterialTheme.colors.outline)
                Row() { Text(text = "subtitle2", style = typography.subtitle2) }
                Divider(color = MaterialTheme.colors.outline)
                // Each variant sits right after the base style it derives from, so weight and
                // slant differences can be compared line by line.
                Row() { Text(text = "body1", style = typography.body1) }
                Divider(color = MaterialTheme.colors.outline)
                Row() { Text(text = "body1Bold", style = variants.body1Bold) }
                Divider(color = MaterialTheme.colors.outline)
                Row() { Text(text = "body1Italic", style = variants.body1Italic) }
                Divider(color = MaterialTheme.colors.outline)
                Row() { Text(text = "body1BoldItalic", style = variants.body1BoldItalic) }
                Divider(color = MaterialTheme.colors.outline)
                Row() { Text(text = "body2", style = typography.body2) }
                Divider(color = MaterialTheme.colors.outline)
                Row() { Text(text = "body2Bold", style = variants.body2Bold) }
                Divider(color = MaterialTheme.colors.outline)
                Row() { Text(text = "body2Italic", style = variants.body2Italic) }
                Divider(color = MaterialTheme.colors.outline)
                Row() { Text(text = "body2BoldItalic", style = variants.body2BoldItalic) }
                Divider(color = MaterialTheme.colors.outline)
                Row() { Text(text = "caption", style = typography.caption) }
                Divider(color = MaterialTheme.colors.outline)
                Row() { Text(text = "overline", style = typography.overline) }
            }
        }
    }
}
