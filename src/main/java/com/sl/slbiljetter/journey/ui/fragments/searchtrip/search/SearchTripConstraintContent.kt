package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.UIState

/**
 * Declares the four composables of the trip search header inside the given ConstraintLayoutScope;
 * the "To" label and the destination column sit below a barrier under the departure label and
 * column. The ConstraintLayout that owns the scope resets it and tracks its helpers.
 */
internal class SearchTripConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val uiState: UIState
) {
    @Composable
    fun content() = with(scope) {

        // Create references for the composables to constrain
        val (textStart, textEnd, columnBelowStart, columnBelowEnd) = createRefs()

        // Create a bottom barrier at the bottom of the start label and the start column with 24.dp margin.
        // Both references must be added to the barrier for the corresponding composables'
        // bounds to affect the barrier's position.
        val barrier = createBottomBarrier(textStart, columnBelowStart, margin = 24.dp)

        Text(
            text = stringResource(id = R.string.from),
            modifier = Modifier.constrainAs(textStart, SearchTripRootConstraint),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.h6
        )

        val endLabel = stringResource(id = R.string.to)
        // Keyed on the barrier so the constraint object is reused while the barrier reference is
        // unchanged and rebuilt when reset() yields a new one.
        val textAfterBarrierConstraint = remember(barrier) { SearchTripDepartureConstraint(barrier) }
        Text(
            text = endLabel,
            modifier = Modifier
                .constrainAs(textEnd, textAfterBarrierConstraint),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.h6
        )

        // Keyed on textStart so the departure column keeps one constraint object per reference.
        val columnBelowStartConstraint =
            remember(textStart) { SearchTripDepartureTitleConstraint(textStart) }
        // Create a Column composable to display the first location name and type
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .constrainAs(columnBelowStart, columnBelowStartConstraint),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // A current-location departure shows the localized label instead of its stored display
            // name.
            val departureLocation = when (uiState.departure.isCurrentLocation()) {
                true -> stringResource(id = R.string.current_location)
                else -> uiState.departure.locationDisplayableName
            }

            // Create a Text composable to display the first location name
            Text(
                text = departureLocation,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.h6
            )
            //create a type displayer for the first location
            Text(
                text = stringResource(id = uiState.departure.type.asStringRes()),
                color = MaterialTheme.colors.onSecondary,
                style = MaterialTheme.typography.body2
            )
        }

        // Keyed on both references, since the destination column is placed from the departure
        // column and below the barrier.
        val columnBelowEndConstraint = remember(columnBelowStart, barrier) {
            SearchTripDepartureContentConstraint(
                columnBelowStart,
                departureBottomBarrier = barrier,

                )
        }
        // Create a Column composable to display the second location name and type
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .constrainAs(columnBelowEnd, columnBelowEndConstraint),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Same rule as for the departure: current location shows the localized label.
            val destinationLocation = when (uiState.destination.isCurrentLocation()) {
                true -> stringResource(id = R.string.current_location)
                else -> uiState.destination.locationDisplayableName
            }
            // Create a Text composable to display the second location name
            Text(
                text = destinationLocation,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.h6
            )
            //create a type displayer for the second location
            Text(
                text = stringResource(id = uiState.destination.type.asStringRes()),
                color = MaterialTheme.colors.onSecondary,
                style = MaterialTheme.typography.body2
            )
        }
    }

}
