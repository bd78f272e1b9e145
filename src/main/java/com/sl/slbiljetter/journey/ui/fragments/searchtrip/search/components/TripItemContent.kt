/*
 * Draws one trip in the search results inside the caller's ConstraintLayout. TripItemContent holds
 * the layout scope, a reference and the trip, and calling it draws the departure time, an arrow,
 * the arrival time and, when present, an occupancy indicator, placed by SearchTripRootConstraint.
 * tripItemSecondLine reads the same Trip and pins the duration and number of changes to the
 * parent's top end. A cancelled trip shows its times struck through in the muted colour. A delayed
 * trip shows its real-time value with the scheduled time struck through beneath it.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResultModel
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.OccupancyIndicator
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.SearchTripRootConstraint

/**
 * The scope and reference are kept as fields so the row can be drawn later through invoke(). The
 * modifier parameter is used only for the spacer before the occupancy indicator; every other
 * element starts from a fresh Modifier.
 */
class TripItemContent(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val row: ConstrainedLayoutReference,
    private val tripItem: SearchTripResultModel.Trip,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {

        Row(
            modifier = with(constraintLayoutScope)
            {
                // constrainAs is only reachable inside a ConstraintLayoutScope, which is why the
                // modifier is built within with(constraintLayoutScope).
                Modifier.constrainAs(ref = row, constrainBlock = SearchTripRootConstraint)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The real-time value wins when it is known and the scheduled time is the
                // fallback, so a realTime of "10:07" against a scheduled "10:05" shows "10:07".
                val time =
                    tripItem.departureTime.realTime ?: tripItem.departureTime.time
                // A cancelled trip gets onBackground and a line-through. Otherwise the text keeps
                // whatever decoration h6 already defines.
                Text(
                    text = time,
                    color = if (!tripItem.isCancelled) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h6.copy(
                        textDecoration = if (!tripItem.isCancelled) MaterialTheme.typography.h6.textDecoration else TextDecoration.LineThrough,
                    )
                )
                // Scheduled time, struck through, when the trip runs late
                if (!tripItem.isCancelled && tripItem.departureTime.realTime != null) {
                    // Having a real-time value is not enough on its own. The scheduled time
                    // appears only when the model also sets showDelayedTime.
                    if (tripItem.departureTime.showDelayedTime) {
                        Text(
                            text = tripItem.departureTime.time,
                            color = MaterialTheme.colors.onBackground,
                            style = MaterialTheme.typography.subtitle1.copy(
                                textDecoration = TextDecoration.LineThrough
                            )
                        )
                    }
                }
            }
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.padding(start = 8.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground)
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This uses the same real-time-or-scheduled fallback as the departure column.
                    val time =
                        tripItem.arrivalTime.realTime ?: tripItem.arrivalTime.time
                    // The start padding leaves the same 8 dp gap after the arrow that the arrow
                    // keeps from the departure time.
                    Text(
                        text = time,
                        modifier = Modifier.padding(start = 8.dp),
                        color = if (!tripItem.isCancelled) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.h6.copy(
                            textDecoration =
                            if (!tripItem.isCancelled) MaterialTheme.typography.h6.textDecoration else
                                TextDecoration.LineThrough,
                        )
                    )
                    // Copying the property into a local lets the null check smart-cast it for the
                    // comparison and the call below.
                    val occupancyCategory = tripItem.occupancyCategory
                    if (occupancyCategory != null) {
                        // A null category, or one of zero or below, shows no indicator and no
                        // spacer.
                        if (occupancyCategory > 0) {
                            Spacer(modifier = modifier.width(8.dp))
                            OccupancyIndicator(
                                isOnlyIcon = false,
                                occupancyCategory = occupancyCategory
                            )
                        }
                    }
                }
                // This mirrors the departure rule. The struck-through scheduled arrival shows only
                // for a trip that is not cancelled, has a real-time arrival and has
                // showDelayedTime set.
                if (!tripItem.isCancelled && tripItem.arrivalTime.realTime != null) {
                    if (tripItem.arrivalTime.showDelayedTime) {
                        Text(
                            text = tripItem.arrivalTime.time,
                            modifier = Modifier.padding(start = 8.dp),
                            color = MaterialTheme.colors.onBackground,
                            style = MaterialTheme.typography.subtitle1.copy(
                                textDecoration = TextDecoration.LineThrough
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * The trip's duration and its number of changes, at the top end of the caller's ConstraintLayout,
 * across from the times. Walk and bike legs are not counted as vehicles to change between.
 */
@Composable
internal fun ConstraintLayoutScope.tripItemSecondLine(
    durationAndTransfersRef: ConstrainedLayoutReference,
    tripItem: SearchTripResultModel.Trip,
) {
    // Only legs other than walk and bike are counted, and one fewer than that count is the number
    // of changes. For example, WALK, BUS, WALK, METRO gives 2 − 1 = 1 change, and a single bus
    // gives 0. An all-walking trip gives −1, which is raised to 0.
    val changes = (tripItem.legs.count { it.type != TripLegType.WALK && it.type != TripLegType.BIKE } - 1)
        .coerceAtLeast(0)
    Column(
        modifier = Modifier.constrainAs(durationAndTransfersRef) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        },
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = tripItem.duration.getReadableDuration(),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.subtitle1
        )
        Text(
            text = pluralStringResource(R.plurals.changes, changes, changes),
            color = MaterialTheme.colors.onSecondary,
            style = MaterialTheme.typography.body2
        )
    }
}
