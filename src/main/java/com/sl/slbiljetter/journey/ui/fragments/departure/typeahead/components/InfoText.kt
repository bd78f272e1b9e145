/*
 * Builds the one line of secondary text shown under a departure. A cancelled departure gets an
 * uppercase cancelled label in the warning colour. A bus, train, metro or ferry departure with a
 * designation gets a grey stop or track label. Any other case, including a null info, gets an
 * empty string.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.departure.DepartureInfo
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.Neutral_400
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors

@Composable
fun InfoText(info: DepartureInfo?) {
    val text = when {
        info == null -> AnnotatedString("", SpanStyle())
        info.canceled -> AnnotatedString(
            text = stringResource(R.string.cancelled).uppercase(),
            spanStyle = SpanStyle(color = MaterialTheme.feedbackColors.warningPrimary)
        )
        // Only these four transport types with a non-blank designation get a label; any other
        // type, or a blank designation, falls through to the empty else branch.
        !info.canceled && info.designation.isNotBlank() &&
                (info.type == TransportType.BUS ||
                        info.type == TransportType.TRAIN ||
                        info.type == TransportType.METRO ||
                        info.type == TransportType.FERRY) -> {

            // Train and metro read as a track, so a metro with designation 2 shows the track
            // string, a space, then 2; bus and ferry both use the bus stop string.
            val text = when (info.type) {
                TransportType.TRAIN, TransportType.METRO -> stringResource(id = R.string.track_only)
                else -> stringResource(id = R.string.bus_stop)
            }

            AnnotatedString(
                text = "$text ${info.designation}", spanStyle = SpanStyle(
                    color = Neutral_400
                )
            )
        }

        else -> AnnotatedString("", SpanStyle())
    }
    // A Text is composed in every case, even the empty one, so the bottom padding and body2 style
    // still take part in layout.
    Text(text = text, modifier = Modifier.padding(bottom = 2.dp), style = MaterialTheme.typography.body2)
}
