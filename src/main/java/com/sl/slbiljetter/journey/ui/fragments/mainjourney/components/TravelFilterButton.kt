/*
 * Draws a tappable row with the travel settings label and a tinted filter icon. When
 * activeTravelFilter is true, a small red dot badge appears on the icon. The caller supplies the
 * click handler and the background colour, and the preview renders the active state inside the app
 * theme.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.error_dark
import com.sl.slbiljetter.sharedfeatures.ui.theme.getAccentColors

/**
 * Stateless: activeTravelFilter only decides whether the dot is drawn, so the caller must pass a
 * new value when the filter changes. The default description reuses the visible label string.
 */
@Composable
fun TravelFilterButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    activeTravelFilter: Boolean = false,
    color: Color = MaterialTheme.colors.background,
    description: String = stringResource(R.string.travel_settings)
) {
    // Modifier order matters: background and clickable come before padding, so both the fill and
    // the touch area cover the 16dp padding.
    Row(
        modifier = modifier
            .background(color)
            .clickable(
                onClick = onClick
            )
            .padding(16.dp)
            .semantics {
                // This description belongs to the whole row, and both images pass null, so
                // accessibility services read only this text.
                contentDescription = description
            },
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.travel_settings),
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.getAccentColors().interactionPrimary
        )
        Spacer(Modifier.width(8.dp))
        BadgedBox(
            badge = {
                Badge(
                    backgroundColor = if (activeTravelFilter) color else Color.Transparent
                ) {
                    if (activeTravelFilter) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_ellipse),
                            contentDescription = null,
                            modifier = Modifier.size(8.dp),
                            colorFilter = ColorFilter.tint(error_dark)
                        )
                    }
                }
            }
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_filter),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.getAccentColors().interactionPrimary)
            )
        }
    }
}

/**
 * Passes activeTravelFilter = true so the preview shows the dot.
 */
@Preview
@Composable
fun TravelSettingsButtonPreview() {
    SlTheme {
        TravelFilterButton(
            onClick = { },
            activeTravelFilter = true
        )
    }
}
