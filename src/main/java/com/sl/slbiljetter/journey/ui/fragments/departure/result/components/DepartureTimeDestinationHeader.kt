/*
 * Draws one full-width header row with two labels pushed to opposite edges, each read from a
 * string resource id; by default these are the departures-to and time-and-location strings. The
 * preview wraps the header in SlTheme so that the colors and typography come from that theme.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

@Composable
fun DepartureTimeDestinationHeader(
    @StringRes leftTextStringResId: Int = R.string.departures_to,
    @StringRes rightTextStringResId: Int = R.string.time_and_location
) {
    // The background comes before the padding in the modifier chain, so the color also fills the
    // 16dp side and top insets and the 8dp bottom inset.
    Row(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // With SpaceBetween and exactly two children, this label sits at the start and the next
        // one at the end, and any leftover width falls between them.
        Text(
            text = stringResource(leftTextStringResId),
            color = MaterialTheme.colors.onSecondary,
            style = MaterialTheme.typography.body2
        )
        Text(
            text = stringResource(rightTextStringResId),
            color = MaterialTheme.colors.onSecondary,
            style = MaterialTheme.typography.body2
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DepartureTimeDestinationHeaderPreview() {
    SlTheme(false) {
        // No arguments are passed, so the preview shows the two default string resources.
        DepartureTimeDestinationHeader()
    }
}
