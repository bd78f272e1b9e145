/*
 * Draws a transit line badge: an optional transport-type icon beside or above a coloured, shaped
 * box holding the line number, plus small corner badges for live updates and for a cancelled,
 * disturbance or info state. The public composable works out the box width in characters, the
 * badge margins, the colour, the shape and an accessibility label. It then places the four parts
 * with ConstraintLayout references that point at one another. LineNumberText fills the box and is
 * given a font scale capped at 1.0. The private preview helpers render each transport type in both
 * alignments with several badge combinations.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.gfx.LineColorMap
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.TramShape
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors

/**
 * Floor for the box width in characters. The public composable raises smaller requested values to
 * it, and LineNumberText turns the count into dp.
 */
private const val MINIMUM_CHARACTER_LENGTH = 3
/**
 * Gap in dp between the transport icon and the line box, and between badges in the previews.
 */
private const val TRANSPORT_TYPE_AND_LINE_MARGIN = 4
/**
 * Used as the dp room reserved for overhanging badges, as the inner horizontal padding of the line
 * box, and as the size given to the tram shape.
 */
private const val BADGE_PADDING = 6
/**
 * Negative margin in dp that pulls a corner badge 6 dp past the edge it is anchored to, so the
 * badge overlaps that corner.
 */
private const val INVERSE_BADGE_PADDING = -6
private const val FONT_SCALE_LARGEST: Float = 1.3f

/**
 * The line parameter supplies the number and the colour lookup, while type picks the icon and the
 * shape; the two are read separately. When showOnlyTransportTypeIcon is true, the line box and
 * every corner badge are left out. When shouldRespectBadgesBounds is false, no extra room is
 * reserved for the badges.
 */
@Composable
fun TransportTypeAndLineBadge(
    modifier: Modifier = Modifier,
    line: Line,
    type: TransportType,
    alignment: TransportTypeAndLineBadgeAlignment = TransportTypeAndLineBadgeAlignment.HORIZONTAL,
    showTransportTypeIcon: Boolean = true,
    showCancelledBadge: Boolean = false,
    showDisturbanceBadge: Boolean = false,
    showInfoBadge: Boolean = false,
    showLiveUpdateBadge: Boolean = false,
    isReplacementBus: Boolean = false,
    showOnlyTransportTypeIcon: Boolean = false,
    minimumCharacterLength: Int = MINIMUM_CHARACTER_LENGTH,
    shouldRespectBadgesBounds: Boolean = true
) {
    // A request below the floor throws an exception that is caught right here, so the value falls
    // back to 3 and nothing reaches the caller. For example, 2 becomes 3, while 5 stays 5.
    val finalMinimumLength = try {
        if (minimumCharacterLength < MINIMUM_CHARACTER_LENGTH) throw IllegalArgumentException("minimum character length should be >= 3 due to design logic! Defaulting to 3")
        minimumCharacterLength
    } catch (ex: IllegalArgumentException) {
        MINIMUM_CHARACTER_LENGTH
    }
    // The box is as wide as the longer of the line number and the floor: "17" gives 3 and "Sjö1"
    // gives 4.
    val correctedNumberLength =
        if (line.lineNumber.length > finalMinimumLength) line.lineNumber.length else finalMinimumLength

    // Extra room so the status and live badges are not clipped
    val leftBadgeMargin =
        if ((showCancelledBadge || showDisturbanceBadge || showInfoBadge) && shouldRespectBadgesBounds) BADGE_PADDING.dp else 0.dp
    // Only the live badge sits on the right edge, so only it needs room on the right.
    val rightBadgeMargin =
        if (showLiveUpdateBadge && shouldRespectBadgesBounds) BADGE_PADDING.dp else 0.dp

    // Accessibility label of the box: the localized prefix, a space, then the raw line number
    // including any trailing letter.
    val content = stringResource(R.string.content_description_transport_type_and_line_badge_prefix) + " " + line.lineNumber
    // A replacement bus always gets the theme's warning colour, whatever its line. Otherwise the
    // colour is looked up from the line's own transport type and number.
    val backgroundColor =
        if (isReplacementBus) MaterialTheme.feedbackColors.warningSecondary
        else LineColorMap.getColor(line.transportType, line.lineNumber)

    // The box is clipped to this shape before its background is drawn, so the colour follows this
    // outline. Types not named here, such as METRO, get the theme's small shape.
    val shape = when (type) {
        TransportType.BUS -> MaterialTheme.shapes.large
        // TramShape takes pixels, so the 6 dp are converted with the current density; for example,
        // density 2 gives 12 px.
        TransportType.TRAM -> with(LocalDensity.current) { TramShape(BADGE_PADDING.dp.toPx()) }
        TransportType.TRAIN -> RoundedCornerShape(14.dp)
        TransportType.FERRY -> RectangleShape
        else -> MaterialTheme.shapes.small
    }

    ConstraintLayout (
        modifier = modifier
    ) {
        // Four references that the icon, box and corner badges link to one another, so a
        // constraint may name a reference whose composable is placed later in this block.
        val (icon, background, status, live) = createRefs()

        if (showTransportTypeIcon) {
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .constrainAs(icon) {
                        // Horizontal: the icon sits at the start, is centred on the box's height,
                        // and is shifted right by the status badge room. Vertical: the icon sits
                        // above the box, is centred on its width, and is pushed down by that room.
                        if (alignment == TransportTypeAndLineBadgeAlignment.HORIZONTAL) {
                            start.linkTo(parent.start, margin = leftBadgeMargin)
                            top.linkTo(background.top)
                            bottom.linkTo(background.bottom)
                        } else {
                            top.linkTo(parent.top, margin = leftBadgeMargin)
                            start.linkTo(background.start)
                            end.linkTo(background.end)
                        }
                    },
                painter = painterResource(type.imageResource),
                contentDescription = null
            )
        }

        if (!showOnlyTransportTypeIcon) {
            Box(
                modifier = Modifier
                    .constrainAs(background) {
                        if (alignment == TransportTypeAndLineBadgeAlignment.HORIZONTAL) {
                            // With the icon shown, the box follows it after the 4 dp gap. Without
                            // the icon, the box takes the start position and the left badge room
                            // itself.
                            if (showTransportTypeIcon) start.linkTo(icon.end, margin = TRANSPORT_TYPE_AND_LINE_MARGIN.dp)
                            else start.linkTo(parent.start, margin = leftBadgeMargin)
                        } else {
                            // In vertical mode the box keeps the left badge room on its start edge
                            // even below the icon. With no icon, its top is left unlinked.
                            start.linkTo(parent.start, margin = leftBadgeMargin)
                            if (showTransportTypeIcon) top.linkTo(icon.bottom, margin = TRANSPORT_TYPE_AND_LINE_MARGIN.dp)
                        }
                        // Ending at the parent's end with the live badge margin keeps that room
                        // inside the composable's width.
                        end.linkTo(parent.end, margin = rightBadgeMargin)
                    }
                    .clip(shape)
                    .background(backgroundColor)
                    .clearAndSetSemantics {
                        // clearAndSetSemantics drops the semantics of the text inside, so
                        // assistive tools read this one label instead of the separate number and
                        // letter pieces.
                        contentDescription = content
                    },
                contentAlignment = Alignment.Center
            ) {
                // Line text may shrink with the font scale but never grow
                val fontScale = if (LocalDensity.current.fontScale < 1.0f) LocalDensity.current.fontScale else 1.0f
                // Only fontScale is overridden. Keeping the density means dp sizes, including the
                // fixed box width, stay the same. A system scale of 1.3 lays the text out at 1.0,
                // while 0.85 passes through unchanged.
                CompositionLocalProvider(
                    LocalDensity provides Density(
                        density = LocalDensity.current.density,
                        fontScale = fontScale
                    )
                ) {
                    LineNumberText(
                        lineNumberLength = correctedNumberLength,
                        line = line,
                        fromReplacementBus = isReplacementBus
                    )
                }
            }

            // The live holder is always placed. Its start sits 6 dp left of the box's end and its
            // bottom 6 dp below the box's top, so the icon straddles the top-right corner. When
            // the flag is off, the holder stays empty.
            Box(
                modifier = Modifier
                    .constrainAs(live) {
                        start.linkTo(background.end, margin = INVERSE_BADGE_PADDING.dp)
                        bottom.linkTo(background.top, margin = INVERSE_BADGE_PADDING.dp)
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                if (showLiveUpdateBadge) {
                    Image(
                        painter = painterResource(R.drawable.ic_live_update),
                        contentDescription = null
                    )
                }
            }

            // The status badge anchors to the top-left of the icon when one is shown, else to the
            // box. On the icon, both edges are pulled out by 6 dp; on the box, only the start is,
            // so the top edges line up.
            Box(
                modifier = Modifier
                    .constrainAs(status) {
                        top.linkTo(
                            if (showTransportTypeIcon) icon.top else background.top,
                            margin = if (showTransportTypeIcon) (-BADGE_PADDING).dp else 0.dp
                        )
                        start.linkTo(
                            if (showTransportTypeIcon) icon.start else background.start,
                            margin = INVERSE_BADGE_PADDING.dp
                        )
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // Only one status icon is drawn, checked in order: cancelled, then disturbance,
                // then info. If several flags are set, only the first one found is shown.
                when {
                    showCancelledBadge -> {
                        Image(
                            modifier = Modifier.size(12.dp),
                            painter = painterResource(R.drawable.ic_cancelled_small),
                            contentDescription = null
                        )
                    }
                    showDisturbanceBadge -> {
                        Image(
                            modifier = Modifier.size(12.dp),
                            painter = painterResource(R.drawable.ic_warning_small),
                            contentDescription = null
                        )
                    }
                    showInfoBadge -> {
                        Image(
                            modifier = Modifier.size(12.dp),
                            painter = painterResource(R.drawable.ic_info_small),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}

/**
 * The line number in the coloured box, about one character width of 8 dp per character of
 * lineNumberLength. A trailing letter (172X) is set smaller than the digits. Text is white on
 * the line colour and black on the warning colour of a replacement bus.
 */
@Composable
private fun LineNumberText(lineNumberLength: Int, line: Line, fromReplacementBus: Boolean) {
    // Destructuring splits the line number into its main part and a trailing part that may be
    // empty.
    val (number, letter) = line.lineNumberText()
    val color = if (fromReplacementBus) Color.Black else Color.White
    // The fixed width is 8 dp per counted character plus 6 dp of padding on each side. For
    // example, 3 characters give 36 dp and 4 give 44 dp, leaving 24 or 32 dp for the text.
    Row(
        modifier = Modifier
            .width((lineNumberLength * 8 + 2 * BADGE_PADDING).dp)
            .padding(horizontal = BADGE_PADDING.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom
    ) {
        // maxLines = 1 keeps the number on a single row within the fixed width. The row's bottom
        // alignment puts the smaller letter on the same bottom edge as the number.
        Text(text = number, color = color, style = MaterialTheme.typography.subtitle2, maxLines = 1)
        if (letter.isNotEmpty()) {
            Text(text = letter, color = color, style = MaterialTheme.typography.caption, textAlign = TextAlign.Start)
        }
    }
}

/** The badge previews, each on the theme's background. */
@Preview(showBackground = true)
private annotation class PreviewTransportType

/**
 * Draws one transport type in two rows, the first with the icon and the second without it. Each
 * row shows the plain badge, then info, then disturbance, then cancelled with live. Each badge has
 * a primary-coloured background that shows how much room the badge margins add.
 */
@Composable
private fun TransportTypeAndBadgePreview(
    type: TransportType = TransportType.BUS,
    lineNumber: String,
    alignment: TransportTypeAndLineBadgeAlignment = TransportTypeAndLineBadgeAlignment.HORIZONTAL,
    isReplacementBus: Boolean = false
) {
    Column(
        modifier = Modifier.padding(BADGE_PADDING.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row (
            horizontalArrangement = Arrangement.spacedBy(TRANSPORT_TYPE_AND_LINE_MARGIN.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            TransportTypeAndLineBadge(
                modifier = Modifier
                    .background(MaterialTheme.colors.primary),
                line = Line(type, lineNumber),
                type = type,
                alignment = alignment,
                isReplacementBus = isReplacementBus
            )

            TransportTypeAndLineBadge(
                modifier = Modifier
                    .background(MaterialTheme.colors.primary),
                line = Line(type, lineNumber),
                type = type,
                alignment = alignment,
                showInfoBadge = true,
                isReplacementBus = isReplacementBus
            )

            TransportTypeAndLineBadge(
                modifier = Modifier
                    .background(MaterialTheme.colors.primary),
                line = Line(type, lineNumber),
                type = type,
                alignment = alignment,
                showDisturbanceBadge = true,
                isReplacementBus = isReplacementBus
            )

            TransportTypeAndLineBadge(
                modifier = Modifier
                    .background(MaterialTheme.colors.primary),
                line = Line(type, lineNumber),
                type = type,
                alignment = alignment,
                showCancelledBadge = true,
                showLiveUpdateBadge = true,
                isReplacementBus = isReplacementBus
            )
        }

        // Thin grey rule between the row with icons and the row without.
        Divider(
            modifier = Modifier
                .width(100.dp)
                .padding(vertical = BADGE_PADDING.dp),
            color = Color.Gray,
            thickness = Dp.Hairline
        )

        Row (
            horizontalArrangement = Arrangement.spacedBy(TRANSPORT_TYPE_AND_LINE_MARGIN.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            TransportTypeAndLineBadge(
                modifier = Modifier
                    .background(MaterialTheme.colors.primary),
                line = Line(type, lineNumber),
                type = type,
                alignment = alignment,
                showTransportTypeIcon = false,
                isReplacementBus = isReplacementBus
            )

            TransportTypeAndLineBadge(
                modifier = Modifier
                    .background(MaterialTheme.colors.primary),
                line = Line(type, lineNumber),
                type = type,
                alignment = alignment,
                showTransportTypeIcon = false,
                showInfoBadge = true,
                isReplacementBus = isReplacementBus
            )

            TransportTypeAndLineBadge(
                modifier = Modifier
                    .background(MaterialTheme.colors.primary),
                line = Line(type, lineNumber),
                type = type,
                alignment = alignment,
                showTransportTypeIcon = false,
                showDisturbanceBadge = true,
                isReplacementBus = isReplacementBus
            )

            TransportTypeAndLineBadge(
                modifier = Modifier
                    .background(MaterialTheme.colors.primary),
                line = Line(type, lineNumber),
                type = type,
                alignment = alignment,
                showTransportTypeIcon = false,
                showCancelledBadge = true,
                showLiveUpdateBadge = true,
                isReplacementBus = isReplacementBus
            )
        }
    }

    // This 2 dp black rule lies outside the padded column and marks the end of one preview.
    Divider(
        modifier = Modifier
            .width(200.dp),
        color = Color.Black,
        thickness = 2.dp
    )
}

/**
 * Each preview wraps the helper in SlTheme, since the badge reads MaterialTheme shapes, typography
 * and colours.
 */
@PreviewTransportType
@Composable
private fun TransportTypeAndLineBadgePreviewBusHorizontal() {
    SlTheme {
        TransportTypeAndBadgePreview(
            type = TransportType.BUS,
            lineNumber = "100",
            alignment = TransportTypeAndLineBadgeAlignment.HORIZONTAL
        )
    }
}

@PreviewTransportType
@Composable
private fun TransportTypeAndLineBadgePreviewBusVertical() {
    SlTheme {
        TransportTypeAndBadgePreview(
            type = TransportType.BUS,
            lineNumber = "100",
            alignment = TransportTypeAndLineBadgeAlignment.VERTICAL
        )
    }
}

/**
 * "Sjö1" is four characters long, so this preview shows a box wider than the 3-character floor.
 */
@PreviewTransportType
@Composable
private fun TransportTypeAndLineBadgePreviewFerryHorizontal() {
    SlTheme {
        TransportTypeAndBadgePreview(
            type = TransportType.FERRY,
            lineNumber = "Sjö1",
            alignment = TransportTypeAndLineBadgeAlignment.HORIZONTAL
        )
    }
}

@PreviewTransportType
@Composable
private fun TransportTypeAndLineBadgePreviewFerryVertical() {
    SlTheme {
        TransportTypeAndBadgePreview(
            type = TransportType.FERRY,
            lineNumber = "Sjö1",
            alignment = TransportTypeAndLineBadgeAlignment.VERTICAL
        )
    }
}

/**
 * METRO has no branch in the shape choice, so this preview shows the fallback small shape.
 */
@PreviewTransportType
@Composable
private fun TransportTypeAndLineBadgePreviewMetroHorizontal() {
    SlTheme {
        TransportTypeAndBadgePreview(
            type = TransportType.METRO,
            lineNumber = "17",
            alignment = TransportTypeAndLineBadgeAlignment.HORIZONTAL
        )
    }
}

@PreviewTransportType
@Composable
private fun TransportTypeAndLineBadgePreviewMetroVertical() {
    SlTheme {
        TransportTypeAndBadgePreview(
            type = TransportType.METRO,
            lineNumber = "17",
            alignment = TransportTypeAndLineBadgeAlignment.VERTICAL
        )
    }
}

/**
 * Train badges use the 14 dp rounded rectangle.
 */
@PreviewTransportType
@Composable
private fun TransportTypeAndLineBadgePreviewTrainHorizontal() {
    SlTheme {
        TransportTypeAndBadgePreview(
            type = TransportType.TRAIN,
            lineNumber = "43",
            alignment = TransportTypeAndLineBadgeAlignment.HORIZONTAL
        )
    }
}

@PreviewTransportType
@Composable
private fun TransportTypeAndLineBadgePreviewTrainVertical() {
    SlTheme {
        TransportTypeAndBadgePreview(
            type = TransportType.TRAIN,
            lineNumber = "43",
            alignment = TransportTypeAndLineBadgeAlignment.VERTICAL
        )
    }
}

/**
 * Tram previews show the TramShape built from the 6 dp value.
 */
@PreviewTransportType
@Composable
private fun TransportTypeAndLineBadgePreviewTramHorizontal() {
    SlTheme {
        TransportTypeAndBadgePreview(
            type = TransportType.TRAM,
            lineNumber = "21",
            alignment = TransportTypeAndLineBadgeAlignment.HORIZONTAL
        )
    }
}

@PreviewTransportType
@Composable
private fun TransportTypeAndLineBadgePreviewTramVertical() {
    SlTheme {
        TransportTypeAndBadgePreview(
            type = TransportType.TRAM,
            lineNumber = "21",
            alignment = TransportTypeAndLineBadgeAlignment.VERTICAL
        )
    }
}

/**
 * Renders the train type's image on its own through Icon, which tints it with the content colour,
 * unlike the Image used in the badge.
 */
@PreviewTransportType
@Composable
private fun TransportTypeTrainIcon() {
    SlTheme {
        Icon(
            painter = painterResource(TransportType.TRAIN.imageResource),
            contentDescription = null
        )
    }
}
