/*
 * Renders a full-width row of two text buttons that pass the same location to one of two
 * caller-supplied callbacks: the first calls travelTo, the second travelFrom. Both labels come
 * from string resources in the labelMedium style. The composable keeps no state of its own, so
 * what each action does is up to the caller. The preview wraps it in SlTheme with a sample
 * location copied from an empty one.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

@Composable
fun TravelToFrom(
    location: Location,
    travelTo: (Location) -> Unit,
    travelFrom: (Location) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The start padding is set to zero so this label lines up with the row's left edge. Top
        // and bottom keep the Material button defaults, and the 8dp end padding leaves a gap
        // before the second button.
        TextButton(
            onClick = { travelTo(location) },
            contentPadding = PaddingValues(
                start = 0.dp,
                top = ButtonDefaults.ContentPadding.calculateTopPadding(),
                end = 8.dp,
                bottom = ButtonDefaults.ContentPadding.calculateBottomPadding()
            )
        ) {
            Text(
                text = stringResource(id = R.string.action_travel_to),
                style = MaterialTheme.typography.labelMedium
            )
        }
        // This button keeps the default content padding on all sides.
        TextButton(
            onClick = { travelFrom(location) }
        ) {
            Text(
                text = stringResource(id = R.string.action_travel_from),
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TravelToFromPreview() {
    SlTheme {
        TravelToFrom(
            location = Location.asEmptyLocation().copy(
                name = "Arlanda",
                latitude = "10",
                longitude = "50"
            ),
            travelTo = {},
            travelFrom = {}
        )
    }
}
