/*
 * Draws a small rounded chip for a bike leg in trip search results, with the bike transport icon
 * followed by a duration label. BikeLeg is stateless and takes all its colours, shapes and text
 * style from the surrounding theme. The preview shows one chip inside SlTheme.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

/**
 * The duration string is shown exactly as passed, with no formatting, so "10 min" appears as is.
 */
@Composable
fun BikeLeg(
    duration: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes before the 28 dp minimum height, so the chip is never shorter
    // than 28 dp. A taller label can still make it grow.
    Surface(
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colors.primary,
        border = BorderStroke(1.dp, MaterialTheme.colors.surface),
        modifier = modifier
            .defaultMinSize(minHeight = 28.dp)
    ) {
        // Start padding is 2 dp and end padding is 4 dp, so the icon sits closer to the edge than
        // the text does.
        Row(
            modifier = Modifier.padding(start = 2.dp, end = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null contentDescription, screen readers skip the icon and announce only the
            // duration text.
            Icon(
                modifier = Modifier
                    .size(24.dp),
                tint = MaterialTheme.accentColors.iconSecondary,
                painter = painterResource(id = TransportType.BIKE.imageResource),
                contentDescription = null
            )
            Text(
                text = duration,
                color = MaterialTheme.colors.onSecondary,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

@LightDarkModePreview
@Composable
fun BikeLegPreview() {
    // SlTheme provides the colours, shapes and typography that BikeLeg reads from MaterialTheme.
    SlTheme {
        BikeLeg(
            duration = "10 min",
        )
    }
}
