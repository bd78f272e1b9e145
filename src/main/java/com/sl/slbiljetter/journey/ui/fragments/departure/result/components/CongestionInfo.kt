/*
 * Draws a rounded, warning-coloured notice card saying this is a very popular time to travel, with
 * a congestion icon, the message and an external-link button. The only input is onClick, which
 * fires when that button is tapped, and the preview renders the card inside SlTheme with a
 * do-nothing handler.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors

@Composable
fun CongestionInfo(
    onClick: () -> Unit,
) {
    // The Surface supplies the medium shape and the warning background behind the whole row.
    Surface(
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.feedbackColors.warningPrimary,
    ) {
        // Padding comes before fillMaxWidth, so the content sits 8dp inside the card on every
        // side.
        Row(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_icon_congestion),
                contentDescription = "",
            )

            // The 0.8 fraction applies to the width left after the icon: with 300dp remaining, the
            // text takes 240dp and leaves 60dp for the button.
            Text(
                text = stringResource(R.string.this_is_a_very_popular_time_to_travel_to_SL),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth(.8f),
                style = MaterialTheme.typography.body2,
            )

            // Only this button reacts to taps, and the rest of the card is not clickable.
            IconButton(onClick = { onClick() }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_link_external),
                    contentDescription = "",
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(start = 8.dp),
                )
            }
        }
    }
}

@Preview
@Composable
fun CongestionInfoPreview() {
    // The theme wrapper is needed because the card reads its colours, shapes and typography from
    // MaterialTheme.
    SlTheme {
        CongestionInfo {
        }
    }
}
