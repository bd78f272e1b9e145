/*
 * Draws a full-width header row for a trip's details: either a "cancelled" label or the total
 * travel time with a clock icon, followed by a connection icon and the number of changes in plural
 * form. TripInfoDetails chooses between CancelledInfo and TotalDuration using the model's
 * isCancelled flag. The duration group and the changes group each merge their icon and text into
 * one accessibility node, which speaks a separate description string. Preview helpers build a
 * sample model and render the normal and cancelled states inside SlTheme.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.journey.tripdetails.response.GeneralTripInfo
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedresources.getReadableDuration
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import java.time.Duration

/**
 * Shows the travel time or, if relevant, information about the trip being cancelled, along with the number of changes.
 */

@Composable
fun TripInfoDetails(
    model: GeneralTripInfo.Details,
) {
    // The row is filled with the primary colour, so the onPrimary tints used by the icons and
    // texts below stay readable against it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary)
            .padding(
                horizontal = 16.dp,
                vertical = 18.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Display the total duration, if trip has not been cancelled.
        // Otherwise, show information about the trip being cancelled.
        if (model.isCancelled) CancelledInfo()
        else TotalDuration(model.duration)

        // Keeps a fixed 16dp gap between the duration (or cancelled) block and the changes block.
        Spacer(Modifier.width(16.dp))

        // Show the amount of changes during the trip
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has a null description because the merged Row speaks only the Text's
            // description; otherwise the icon would be announced separately.
            Icon(
                painter = painterResource(R.drawable.ic_connection),
                contentDescription = null,
                tint = MaterialTheme.colors.onPrimary,
            )

            // transferAmount is passed twice: first as the quantity that picks the plural form
            // (for example 1 against 2), then as the format argument that fills in the number.
            val maskedMessage = pluralStringResource(R.plurals.changes_content_description, model.transferAmount, model.transferAmount)

            Text(
                modifier = Modifier.semantics {
                    // Screen readers announce this description instead of the visible short text.
                    contentDescription = maskedMessage
                },
                text = pluralStringResource(R.plurals.changes, model.transferAmount, model.transferAmount),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.onPrimary,
            )
        }

        // The weighted spacer takes up the leftover width, so both groups stay packed at the start
        // of the row.
        Spacer(Modifier.weight(1f))
    }
}

@Composable
private fun CancelledInfo() {
    // The error colour makes the cancelled state stand out; unlike TotalDuration, it shows no
    // icon.
    Text(
        text = stringResource(R.string.cancelled),
        style = MaterialTheme.typography.subtitle1,
        color = MaterialTheme.colors.error,
    )
}

@Composable
private fun TotalDuration(duration: Duration) {
    val contentDescription = stringResource(id = R.string.content_description_trip_total_travel_time, duration.getReadableDuration(LocalContext.current))
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_clock),
            contentDescription = null,
            tint = MaterialTheme.colors.onPrimary,
        )

        Text(
            modifier = Modifier.semantics {
                this.contentDescription = contentDescription
            },
            text = duration.getReadableDuration(LocalContext.current),
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colors.onPrimary,
        )
    }
}

/**
 * "PT3M" is an ISO-8601 duration of three minutes; isCancelled is left out, so the Details default
 * applies.
 */
fun previewTripInfoDetailsModel(
    transferAmount: Int = 2,
) = GeneralTripInfo.Details(
    duration = Duration.parse("PT3M"),
    transferAmount = transferAmount,
)

@LightDarkModePreview
@Composable
private fun TripInfoDetailsPreview() {
    SlTheme {
        TripInfoDetails(previewTripInfoDetailsModel())
    }
}

@LightDarkModePreview
@Composable
private fun TripInfoDetailsPreviewCancelled() {
    SlTheme {
        // copy keeps the duration and the two transfers and flips only isCancelled, so the preview
        // still shows the changes next to the cancelled label.
        TripInfoDetails(
            previewTripInfoDetailsModel().copy(
                isCancelled = true,
            ),
        )
    }
}
