/*
 * Renders one realtime departure as a clickable Compose row. The top line shows a badge, the
 * destination, the time and an optional designation. Below it comes an optional block of deviation
 * messages beside a warning icon, and a divider closes the row. All child semantics are replaced
 * by one spoken description built from the same RealtimeInfo, so a screen reader announces the
 * whole departure in one pass. The caller chooses the divider inset with the last flag and
 * receives the same RealtimeInfo on click. The previews build a fixed bus departure through a
 * private helper and vary the time text, the deviations and the cancellation flag.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.journey.departure.DepartureInfo
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.TransportTypeAndLineBadge
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import java.time.Instant

/**
 * The last flag affects only the divider inset. shouldRespectBadgesBounds is passed unchanged to
 * the badge, and onClick receives the exact RealtimeInfo that was rendered.
 */
@Composable
fun RealtimeDeparture(
    realtimeInformation: RealtimeInfo,
    last: Boolean,
    onClick: (RealtimeInfo) -> Unit,
    shouldRespectBadgesBounds: Boolean = true,
) {
    // Single description read by accessibility services for the whole departure row
    val combinedSemantics = buildString {
        // The transport type supplies a string resource id, so the spoken type name follows the
        // device locale, while the line number and destination are appended as raw text.
        append(stringResource(realtimeInformation.type.nameResource))
        append(" ")
        append(realtimeInformation.lineNumber)
        append("  ")
        append(stringResource(R.string.towards))
        append(" ")
        append(realtimeInformation.destination)
        // A cancelled departure speaks only the cancelled text and never its time. For a
        // non-cancelled bus 166 to Solna Centrum with time "5m", the result is the bus name,
        // "166", the towards text, "Solna Centrum", then the leave-at text and "5m".
        if (realtimeInformation.departureInfo.canceled) {
            append(" ${stringResource(R.string.cancelled)}")
        } else {
            append(" ${stringResource(R.string.leave_at)} ${realtimeInformation.departureInfo.timeDisplay}")
        }
        // The traffic header is added once, and only when deviations exist. Each deviation then
        // follows, prefixed with ". ". Two deviations give "...5m. header. first. second".
        if (realtimeInformation.departureInfo.deviations.isNotEmpty()) {
            append(". ${stringResource(R.string.traffic_condition_message)}")
        }
        for (deviation in realtimeInformation.departureInfo.deviations) {
            append(". $deviation")
        }
    }
    // The click and the cleared semantics sit on the outer Column. The deviation block is
    // therefore part of the tap target, and none of the inner texts is read separately from
    // combinedSemantics.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.primary)
            .clickable { onClick(realtimeInformation) }
            .clearAndSetSemantics {
                contentDescription = combinedSemantics
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The disturbance badge appears when the departure is cancelled or has at least one
            // deviation. The live badge depends on JourneyViewModel.isRealtimeSupported, which
            // receives the type, the line number and the transport authority.
            TransportTypeAndLineBadge(
                line = Line(realtimeInformation.type, realtimeInformation.lineNumber),
                type = realtimeInformation.type,
                showDisturbanceBadge = realtimeInformation.departureInfo.canceled || realtimeInformation.departureInfo.deviations.isNotEmpty(),
                showLiveUpdateBadge = JourneyViewModel.isRealtimeSupported(
                    realtimeInformation.type,
                    realtimeInformation.lineNumber,
                    realtimeInformation.transportAuthority
                ),
                isReplacementBus = realtimeInformation.isReplacementBus,
                shouldRespectBadgesBounds = shouldRespectBadgesBounds,
            )
            // The weight gives the destination only the width left over after the badge, time and
            // designation. A long destination is cut to one line with an ellipsis, and the time is
            // never pushed off the row.
            Text(
                text = realtimeInformation.destination,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.onPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.subtitle1
            )
            // This shows timeDisplay even for a cancelled departure. Cancellation is shown
            // visually only through the disturbance badge.
            Text(
                text = realtimeInformation.departureInfo.timeDisplay,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.subtitle1
            )
            // A designation that is empty or whitespace-only adds no chip, so the row keeps no
            // empty slot.
            if (realtimeInformation.departureInfo.designation.isNotBlank()) {
                Surface(color = MaterialTheme.colors.surface) {
                    Text(
                        text = realtimeInformation.departureInfo.designation,
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
            }
        }
        // This uses the same condition as the spoken traffic header, so the visible deviation
        // block and the spoken one appear together.
        if (realtimeInformation.departureInfo.deviations.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .padding(start = 24.dp, end = 16.dp, bottom = 16.dp)
                    .semantics(mergeDescendants = true) {},
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has a null description because the combined description already
                // includes the traffic header.
                Icon(
                    painter = painterResource(R.drawable.ic_warning),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.accentColors.warning
                )
                Spacer(modifier = Modifier.width(16.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The spacer is 0dp before the first message and 8dp before each later one, so
                    // the gap appears only between messages.
                    realtimeInformation.departureInfo.deviations.forEachIndexed { index, s ->
                        Spacer(modifier = Modifier.height(if (index == 0) 0.dp else 8.dp))
                        Text(
                            text = s,
                            color = MaterialTheme.colors.onPrimary,
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
            }
        }
        // The last row gets a full-width divider. Every other row is inset 16dp from the start,
        // matching the row's padding.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = if (last) 0.dp else 16.dp),
            color = MaterialTheme.colors.surface,
        )
    }
}

/**
 * Bus 166 towards Solna Centrum, for the previews.
 */
private fun previewRealtimeInfo(timeDisplay: String, deviations: List<String>, canceled: Boolean) = RealtimeInfo(
    TransportType.BUS, "166", 166, "1", "", "Solna Centrum", 1, "Solna", 1, null, 1,
    DepartureInfo(TransportType.BUS, canceled, Instant.now(), Instant.now(), timeDisplay, false, "1A", "jid", deviations = deviations),
)

/**
 * Two deviations and last = true show the multi-message layout and a full-width divider.
 */
@LightDarkModePreview
@Composable
fun RealtimeDeparturePreview() {
    SlTheme {
        RealtimeDeparture(
            realtimeInformation = previewRealtimeInfo("1m", listOf(
                        "Buss 526, 529, 531, 549, 661, 663, L21, L42, L51 1/11-22/2: Försenade reg.",
                        "Alla bussar <b>1/12, 4/12, 5/12, 2023 06:00-05:59: Tidtab börjar den 1/12, trafikinformationer 4/12, 5/12</b>"
                    ), false),
            last = true,
            onClick = {}
        )
    }
}

/**
 * No deviations and last = false show the bare row with an inset divider and no disturbance badge.
 */
@LightDarkModePreview
@Composable
fun RealtimeDepartureNotLastPreview() {
    SlTheme {
        RealtimeDeparture(
            realtimeInformation = previewRealtimeInfo("5m", emptyList(), false),
            last = false,
            onClick = {}
        )
    }
}

/**
 * A single deviation shows the block with no spacer gap. The time slot holds a word instead of a
 * minute count.
 */
@LightDarkModePreview
@Composable
fun RealtimeDepartureOneDeviationPreview() {
    SlTheme {
        RealtimeDeparture(
            realtimeInformation = previewRealtimeInfo("Slutstation", listOf("Trafikstopp"), false),
            last = true,
            onClick = {}
        )
    }
}

/**
 * Cancelled with two deviations: the spoken description uses the cancelled text, while "Avgår"
 * still shows as the visible time.
 */
@LightDarkModePreview
@Composable
fun RealtimeDepartureCancelledPreview() {
    SlTheme {
        RealtimeDeparture(
            realtimeInformation = previewRealtimeInfo("Avgår", listOf("Trafikstopp", "Spårväg Söder försenad"), true),
            last = false,
            onClick = {}
        )
    }
}
