/*
 * Renders one non-ride step of a trip's details (a transfer, an entrance, an exit or another note)
 * as a row with an optional time, an icon and a title. The flags are checked in the order
 * transfer, entrance, exit, so the first true flag decides both the title and the icon. The
 * duration and a step prefix built from the ordinal are joined with the title into one spoken
 * description that replaces the row's own semantics. The preview functions render it with sample
 * models for each branch.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegIntermission
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedresources.getReadableDuration
import com.sl.slbiljetter.repositories.converters.getNameForType
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedresources.isLessThan
import java.time.Duration

@Composable
internal fun LegItemIntermission(
    model: TripLegIntermission,
    ordinal: Int
) {
    // Transfers get a separate spoken title built from the change_to_content_description string.
    // The other branches return null, so the header falls back to the visible title. A null title
    // in the fallback branch becomes an empty string.
    val (title, titleContentDescription) = when {
        model.isTransfer -> {
            val changeToString = "${stringResource(R.string.change_to_content_description)} ${model.type.getNameForType(LocalContext.current.applicationContext)}"
            stringResource(R.string.change_to) + " " + model.type.getNameForType(LocalContext.current.applicationContext) to changeToString
        }

        model.isEntrance -> {
            stringResource(R.string.entrance) + " " + model.title to null
        }

        model.isExit -> {
            stringResource(R.string.exit) + " " + model.title to null
        }

        else -> {
            (model.title ?: "") to null
        }
    }

    // Durations under one minute read as "< 1" plus the min string. For example, the PT0M15S
    // preview gives that text instead of a readable duration. When the else branch gets a null
    // duration, the safe call yields null and the elvis turns it into an empty string.
    val duration = if (model.duration.isLessThan(Duration.parse("PT1M"))) {
        "< 1 ${stringResource(R.string.min)}"
    } else {
        model.duration?.getReadableDuration(LocalContext.current)
    } ?: ""

    // Ordinal 1 uses the first_step wording. Any other value uses the step string plus the number,
    // so ordinal 3 becomes the step string followed by " 3, ". The trailing comma and space
    // separate the prefix from the title in the spoken text.
    val step = if (ordinal == 1) {
        stringResource(R.string.first_step) + ", "
    } else {
        stringResource(R.string.step) + " $ordinal, "
    }

    // Read as one unit by screen readers instead of the individual texts
    val headerContentDescription =
        "$step ${titleContentDescription ?: title}, ${stringResource(R.string.travel_time)} $duration"

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clearAndSetSemantics {
                contentDescription = headerContentDescription
            }
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The time is shown on screen only for transfers with a known duration. For entrances,
        // exits and other steps the duration appears only in the spoken description.
        if (model.isTransfer && model.duration != null) {
            Text(
                text = duration,
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.body2
            )
        }
        // The icon uses the same flag order as the title, so a model with several flags set stays
        // consistent.
        Icon(
            painter = painterResource(
                when {
                    model.isTransfer -> R.drawable.ic_connection
                    model.isEntrance -> R.drawable.ic_entrance_right
                    model.isExit -> R.drawable.ic_exit_right
                    else -> R.drawable.ic_icon_info
                }
            ),
            contentDescription = null,
            tint = MaterialTheme.colors.onBackground,
        )
        // weight(1f) gives the title the width left after the time and the icon. With no line
        // limit and visible overflow, long titles wrap rather than being cut.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.onPrimary,
            overflow = TextOverflow.Visible,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}

@Preview
@Composable
fun LegItemIntermissionPreviewTransfer() = SlTheme {
    // The duration is null here, so no time text is drawn. The step prefix uses the number 2.
    LegItemIntermission(
        model = TripLegIntermission(
            type = TripLegType.FERRY,
            isTransfer = true,
            isEntrance = false,
            isExit = false,
            title = "Rågsved (Stockholm),",
            duration = null
        ),
        ordinal = 2
    )
}

@Preview
@Composable
fun LegItemIntermissionPreviewTransferTimeLessThanOneMinute() =
    SlTheme {
        // A 15 second transfer shows the "< 1" minute text beside the icon.
        LegItemIntermission(
            model = TripLegIntermission(
                type = TripLegType.FERRY,
                isTransfer = true,
                isEntrance = false,
                isExit = false,
                title = "Rågsved (Stockholm),",
                duration = Duration.parse("PT0M15S")
            ),
            ordinal = 3
        )
    }

@Preview
@Composable
fun LegItemIntermissionPreviewEntrance() = SlTheme {
    // Ordinal 1 exercises the first-step wording. The 1 minute 20 second duration is only spoken,
    // since this is an entrance.
    LegItemIntermission(
        model = TripLegIntermission(
            type = TripLegType.WALK,
            isTransfer = false,
            isEntrance = true,
            isExit = false,
            title = "Sergels Torg Gångtunnel (Stockholm Stockholms Ct...",
            duration = Duration.parse("PT1M20S")
        ),
        ordinal = 1
    )
}

@Preview
@Composable
fun LegItemIntermissionPreviewExit() = SlTheme {
    // A large ordinal checks that the numbered step prefix is spoken as given.
    LegItemIntermission(
        model = TripLegIntermission(
            type = TripLegType.WALK,
            isTransfer = false,
            isEntrance = false,
            isExit = true,
            title = "Gymnasiegatan (Solna Kommun)",
            duration = Duration.parse("PT0M15S")
        ),
        ordinal = 500
    )
}

@Preview
@Composable
fun LegItemIntermissionPreviewExtraLongText() = SlTheme {
    // A long title checks that the weighted text wraps within the row.
    LegItemIntermission(
        model = TripLegIntermission(
            type = TripLegType.WALK,
            isTransfer = false,
            isEntrance = false,
            isExit = true,
            title = "This is a very long text to make sure the text is truncated in different languages",
            duration = Duration.parse("PT0M15S")
        ),
        ordinal = 500
    )
}
