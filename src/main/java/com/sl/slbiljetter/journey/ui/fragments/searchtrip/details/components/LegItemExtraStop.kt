/*
 * Renders one trip-detail row for an extra stop on a leg: the readable duration, a clock icon and
 * the formatted stop text, left to right in a padded full-width row. Both visible strings are
 * resolved first and then reused in one spoken description, so a screen reader announces the row
 * as a single unit with its step position.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegExtraStop
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedresources.getReadableDuration
import java.time.Duration

/**
 * ordinal is the row's position among the trip steps, counting from 1, and it is used only in the
 * spoken description.
 */
@Composable
fun LegItemExtraStop(
    model: TripLegExtraStop,
    ordinal: Int
) {
    // The stop text is inserted into the via_extra_stop format, and the result is both shown and
    // spoken.
    val extraStopInfo = stringResource(R.string.via_extra_stop, model.text)
    // The duration is formatted with the current Context, so this must run inside composition; the
    // same string is shown and spoken.
    val duration = model.duration.getReadableDuration(LocalContext.current)
    // Spoken description of the whole row: step position, stop info and duration
    val contentDescription = buildString {
        // Position 1 gets its own first-step wording; ordinal 3, for example, gives the step label
        // followed by " 3, ".
        if (ordinal == 1) {
            append("${stringResource(R.string.first_step)}, ")
        } else {
            append("${stringResource(R.string.step)} $ordinal, ")
        }
        append(" $extraStopInfo $duration")
    }
    Row(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .clearAndSetSemantics {
                this.contentDescription = contentDescription
            }
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)

    ) {
        Text(
            text = duration,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body2
        )
        // The icon is decorative: a null description leaves it out of accessibility, and the row's
        // semantics replace it anyway.
        Icon(
            painter = painterResource(R.drawable.ic_clock),
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically),
            tint = MaterialTheme.colors.onBackground
        )
        Text(
            text = extraStopInfo,
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.subtitle1
        )
    }
}

@Preview(showBackground = true)
@Composable
fun LegItemExtraStopPreview() {
    // This preview uses a zero duration and ordinal 1, so the first-step branch is taken.
    Surface(
        color = MaterialTheme.colors.onBackground,
        content = {
            LegItemExtraStop(
                model = TripLegExtraStop(
                    text = "Ango",
                    duration = Duration.parse("PT0S"),
                    type = TripLegType.WALK
                ),
                ordinal = 1

            )
        }
    )
}
