/*
 * Draws a small chip for a walking leg of a trip: a bordered surface with the walk transport icon
 * and then the duration text. The preview shows the chip inside the app theme with a sample
 * duration.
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

@Composable
fun WalkLeg(
    duration: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, and defaultMinSize adds a minimum height of 28dp, so the
    // 24dp icon fits. Taller content can still make the chip grow.
    Surface(
        color = MaterialTheme.colors.primary,
        shape = MaterialTheme.shapes.small,
        border = BorderStroke(
            width = 1.dp,
            color = MaterialTheme.colors.surface
        ),
        modifier = modifier.defaultMinSize(minHeight = 28.dp),
        elevation = 0.dp,
    ) {
        // Padding is added only at the end, so the icon sits flush on the left and the text keeps
        // 4dp clear of the right border.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(start = 0.dp, end = 4.dp)
        ) {
            // A null contentDescription marks the icon as decorative, so the duration text carries
            // the meaning.
            Icon(
                painter = painterResource(TransportType.WALK.imageResource),
                contentDescription = null,
                tint = MaterialTheme.accentColors.iconSecondary,
                modifier = Modifier.size(24.dp)
            )
            // The duration is shown exactly as passed, so callers must give an already formatted
            // string such as "2 min".
            Text(
                text = duration,
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.onSecondary,
            )
        }
    }
}

@LightDarkModePreview
@Composable
fun WalkLegPreview() {
    // SlTheme wraps the chip so the colors, shapes and typography it reads from MaterialTheme come
    // from the app theme.
    SlTheme {
        WalkLeg(
            duration = "2 min",
        )
    }
}
