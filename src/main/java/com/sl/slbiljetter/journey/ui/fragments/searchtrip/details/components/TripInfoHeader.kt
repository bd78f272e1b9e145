/*
 * Draws the trip details header as a bordered surface with rounded bottom corners. Departure texts
 * sit on the left, a centred arrow in the middle, and arrival texts on the right. The four-string
 * composable does the layout and speaks all four values as one description. The overload maps a
 * GeneralTripInfo.Header onto it, puts an optional via line where the departure time goes, and
 * leaves the arrival time empty. The preview model at the end supplies a header that has a via
 * station.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.tripdetails.response.GeneralTripInfo
import com.sl.slbiljetter.journey.R

/**
 * Each value is shown as given, and an empty string still gets its Text, so the layout keeps the
 * same structure.
 */
@Composable
internal fun TripInfoHeader(
    depStopText: String,
    depDateTime: String,
    arrStopText: String,
    arrDateTime: String
) {
    // All four values go into the origin_destination format in this order, which gives the single
    // announcement for the header.
    val contentDesc = stringResource(
        R.string.origin_destination,
        depStopText,
        depDateTime,
        arrStopText,
        arrDateTime
    )

    Surface(
        color = MaterialTheme.colors.surface,
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clearAndSetSemantics {
                contentDescription = contentDesc
            },
        shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
        border = BorderStroke(0.1.dp, MaterialTheme.colors.onSurface),
        elevation = 0.1.dp
    ) {
        Row(
            modifier = androidx.compose.ui.Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            Column {
                Text(
                    text = depStopText,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.overline,
                )
                Text(
                    text = depDateTime,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body2,
                )
            }
            // weight(1f) gives this column all the width the two side columns leave, so the arrow
            // sits centred between them and the arrival column is pushed to the right edge.
            Column(
                modifier = androidx.compose.ui.Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Padding of 10.dp on every side makes this empty spacer 20.dp tall, which moves
                // the arrow down.
                Spacer(modifier = androidx.compose.ui.Modifier.padding(10.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_timetable_arrow_right_24),
                    contentDescription = null,
                    tint = MaterialTheme.colors.onSurface
                )
            }

            // End alignment lines both arrival texts up against the right edge.
            Column(
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = arrStopText,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.overline,
                )
                Text(
                    text = arrDateTime,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}

/**
 * The trip details header from the trip's names: departure, destination and, under the departure,
 * the via station when the search had one.
 */
@Composable
internal fun TripInfoHeader(header: GeneralTripInfo.Header) = TripInfoHeader(
    depStopText = header.departureName,
    depDateTime = header.viaStationName?.let { stringResource(R.string.via_text, it) }.orEmpty(),
    arrStopText = header.destinationName,
    arrDateTime = "",
)

/**
 * This sample header has a via station, so the overload shows the via line under the departure
 * name.
 */
val previewTripInfoHeaderModel = GeneralTripInfo.Header(
    departureName = "Slussen",
    destinationName = "Stadshagen",
    viaStationName = "T-Centralen",
)
