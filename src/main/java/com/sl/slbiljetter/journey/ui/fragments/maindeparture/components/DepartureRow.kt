/*
 * Draws one departure as a tappable row: a transport and line badge, the destination, the
 * displayed departure time and an optional designation tag, with an optional divider below.
 * DepartureRow reads its badge flags and time from the RealtimeInfo and its nested DepartureInfo,
 * while the badge's line number and the destination come from separate parameters. The three
 * preview functions build fixed sample data and render the row inside the app theme on a
 * primary-coloured surface, so the row's onPrimary text colours show as they would in the app.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture.components

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.departure.DepartureInfo
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.ui.components.TransportTypeAndLineBadge
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

import java.time.Instant

/**
 * Composable row for single departure
 *
 * @param modifier optional modifier
 * @param realtimeInfo info for this departure
 * @param lineNumber line number shown in the line badge
 * @param destination where this departure is going
 * @param showDivider should add divider at bottom of row
 * @param lineBadgeLength the length of line badge content
 * @param onClick optional click handler, receives the departure's realtime info
 */
@ExperimentalComposeUiApi
@Composable
@Suppress("MagicNumber")
fun DepartureRow(
    modifier: Modifier = Modifier,
    realtimeInfo: RealtimeInfo,
    lineNumber: String,
    destination: String,
    showDivider: Boolean = true,
    lineBadgeLength: Int = 3,
    onClick: ((RealtimeInfo) -> Unit)? = null
) {
    // Time, type, cancel state, deviations and designation all come from this nested object. The
    // live-update check uses fields on realtimeInfo itself.
    val departureInfo = realtimeInfo.departureInfo
    // The clickable modifier is attached even when onClick is null, so the whole column always
    // takes taps; with a null handler the safe call simply does nothing.
    Column(
        modifier = modifier.clickable(
            onClick = {
                onClick?.invoke(realtimeInfo)
            }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16 dp horizontal padding here matches the divider's 16 dp start inset, so the
        // divider starts under the badge rather than at the screen edge.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The badge's Line pairs departureInfo.type with the lineNumber parameter, but the
            // live-update check is passed realtimeInfo.lineNumber, so the two numbers can differ.
            // The disturbance badge shows when the departure is canceled or has at least one
            // deviation; an empty deviations list on a non-canceled departure hides it.
            TransportTypeAndLineBadge(
                line = Line(
                    transportType = departureInfo.type,
                    lineNumber = lineNumber
                ),
                type = departureInfo.type,
                showDisturbanceBadge = realtimeInfo.departureInfo.canceled ||
                    realtimeInfo.departureInfo.deviations.isNotEmpty(),
                showLiveUpdateBadge = JourneyViewModel.isRealtimeSupported(
                    realtimeInfo.type,
                    realtimeInfo.lineNumber,
                    realtimeInfo.transportAuthority
                ),
                isReplacementBus = realtimeInfo.isReplacementBus,
                minimumCharacterLength = lineBadgeLength
            )
            // weight(1f) gives the destination all width left after the badge, time and
            // designation, so only the destination is squeezed or ellipsized on narrow screens.
            Text(
                text = destination,
                style = MaterialTheme.typography.subtitle1,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colors.onPrimary
            )
            // The time is drawn as the preformatted timeDisplay string; no formatting from the
            // Instant fields happens here.
            Text(
                text = departureInfo.timeDisplay,
                style = MaterialTheme.typography.subtitle1,
                color = MaterialTheme.colors.onPrimary
            )
            // Empty or whitespace-only designations are skipped, so no empty shaded box is drawn.
            if (departureInfo.designation.isNotBlank()) {
                // The surface background with onSurface text sets the designation apart from the
                // onPrimary destination and time.
                Text(
                    text = departureInfo.designation,
                    style = MaterialTheme.typography.subtitle1,
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colors.surface
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                )
            }
        }
        // Callers pass showDivider = false, typically for the last row, to avoid a trailing line;
        // the default draws it.
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp)
                    .height(1.dp),
                color = MaterialTheme.colors.surface
            )
        }
    }
}

/**
 * Renders a metro departure with line "17" using all default row options, including the divider
 * and badge length 3.
 */
@SuppressLint("UnusedMaterialWrappedInComposableCallAnnotation", "MagicNumber")
@LightDarkModePreview
@ExperimentalComposeUiApi
@Composable
fun DepartureRowPreviewMetro() {
    // Instant.now() is read on each composition, so the preview's timestamps change, but the row
    // only shows the fixed "5 min" string.
    val departureInfo = DepartureInfo(
        TransportType.METRO,
        false,
        Instant.now(),
        Instant.now(),
        "5 min",
        false,
        "2",
        "123",
        false,
        emptyList()
    )
    val info = RealtimeInfo(
        TransportType.METRO,
        "",
        0,
        "1",
        "",
        "",
        0,
        "",
        0,
        "",
        0,
        departureInfo
    )
    // SlTheme supplies the MaterialTheme colours and typography the row reads; without it the row
    // falls back to default Material styling.
    SlTheme {
        Surface(
            color = MaterialTheme.colors.primary,
            modifier = Modifier.fillMaxWidth()
        ) {
            DepartureRow(
                realtimeInfo = info,
                destination = "Slussen (Stockholm)",
                lineNumber = "17"
            )
        }
    }
}

/**
 * Same setup as the metro preview but with TransportType.BUS in both objects and a three-digit
 * line number "611".
 */
@SuppressLint("UnusedMaterialWrappedInComposableCallAnnotation", "MagicNumber")
@LightDarkModePreview
@ExperimentalComposeUiApi
@Composable
fun DepartureRowPreviewBus() {
    val departureInfo = DepartureInfo(
        TransportType.BUS,
        false,
        Instant.now(),
        Instant.now(),
        "5 min",
        false,
        "2",
        "123",
        false,
        emptyList()
    )
    // Only the transport type differs from the metro preview's RealtimeInfo; every other argument
    // is identical.
    val info = RealtimeInfo(
        TransportType.BUS,
        "",
        0,
        "1",
        "",
        "",
        0,
        "",
        0,
        "",
        0,
        departureInfo
    )
    SlTheme {
        Surface(
            color = MaterialTheme.colors.primary,
            modifier = Modifier.fillMaxWidth()
        ) {
            DepartureRow(
                realtimeInfo = info,
                destination = "Östra byle (Täby)",
                lineNumber = "611"
            )
        }
    }
}

/**
 * Uses the bus data again; its RealtimeInfo differs from the bus preview only in the fifth
 * constructor argument.
 */
@SuppressLint("UnusedMaterialWrappedInComposableCallAnnotation", "MagicNumber")
@LightDarkModePreview
@ExperimentalComposeUiApi
@Composable
fun DepartureRowPreviewReplacementBus() {
    val departureInfo = DepartureInfo(
        TransportType.BUS,
        false,
        Instant.now(),
        Instant.now(),
        "5 min",
        false,
        "2",
        "123",
        false,
        emptyList()
    )
    // The fifth argument is the only non-empty string among the middle fields here, which sets
    // this preview apart from the plain bus one.
    val info = RealtimeInfo(
        TransportType.BUS,
        "",
        0,
        "1",
        "Ersättningsbuss",
        "",
        0,
        "",
        0,
        "",
        0,
        departureInfo
    )
    SlTheme {
        Surface(
            color = MaterialTheme.colors.primary,
            modifier = Modifier.fillMaxWidth()
        ) {
            DepartureRow(
                realtimeInfo = info,
                destination = "Slussen (Stockholm)",
                lineNumber = "17"
            )
        }
    }
}
