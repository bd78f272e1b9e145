/*
 * Draws a full-width clickable row that offers to show earlier trips, with a leading arrow icon
 * that becomes a small spinner while loading, plus light and dark previews of both states. The
 * caller owns the click handler and the loading State. The row reads isLoading.value during
 * composition, so flipping that state recomposes it and swaps the icon for the spinner or back.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

@Composable
fun EarlierTrips(onClick: () -> Unit, isLoading: State<Boolean>) {
    // Background comes before clickable in the chain, so the press ripple draws over the
    // background color. With fillMaxWidth, the whole row width takes taps, not just the icon and
    // label.
    Row(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .clickable(onClick = onClick)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shows either Arrow up icon or small loading indicator
        if (!isLoading.value) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_up),
                contentDescription = stringResource(id = R.string.show_previous_trips),
                tint = MaterialTheme.accentColors.interactionPrimary,
            )
        } else {
            // A 24dp square matches the default Material icon size, so swapping icon and spinner
            // keeps the row's layout steady.
            CircularProgressIndicator(
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                strokeWidth = 2.dp,
                color = MaterialTheme.accentColors.interactionPrimary,
            )
        }

        // The 16dp top and bottom padding on the label sets the row's height, since the 24dp icon
        // or spinner is shorter than the padded text.
        Text(
            text = stringResource(R.string.show_previous_trips),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
            style = MaterialTheme.typography.button.copy(
                color = MaterialTheme.accentColors.interactionPrimary,
            ),
        )
    }
}

@LightDarkModePreview
@Composable
fun EarlierTripsPreview() {
    SlTheme {
        // This preview shows the idle state, with the arrow icon.
        EarlierTrips(
            onClick = { },
            isLoading = remember { mutableStateOf(false) },
        )
    }
}

@LightDarkModePreview
@Composable
fun EarlierTripsPreviewLoading() {
    SlTheme {
        // A true loading value renders the spinner in place of the arrow.
        EarlierTrips(
            onClick = { },
            isLoading = mutableStateOf(true),
        )
    }
}
