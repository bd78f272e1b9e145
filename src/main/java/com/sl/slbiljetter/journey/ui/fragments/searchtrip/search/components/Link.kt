/*
 * Renders a full-width tappable row with an optional leading icon and a text label, both tinted
 * with the theme's primary interaction accent color, and runs the model's action on tap. Label and
 * icon come as resource ids in a LinkModel. Three previews render it inside SlTheme with no-op
 * actions.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

/**
 * The default background applies only when the caller passes no modifier, since a supplied
 * modifier replaces it entirely.
 */
@Composable
fun Link(data: LinkModel, modifier: Modifier = Modifier.background(MaterialTheme.colors.background)) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // Because clickable comes before padding, the touch target includes the 16dp and
                // 8dp padding.
                data.action.invoke()
            }
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // With a null iconLeft the row holds only the text, so the 8dp spacing is never added.
            if (data.iconLeft != null) {
                Icon(
                    painter = painterResource(id = data.iconLeft),
                    tint = MaterialTheme.accentColors.interactionPrimary,
                    contentDescription = ""
                )
            }
            // The label id is resolved through stringResource, so the text follows the current
            // locale.
            Text(
                text = stringResource(id = data.label),
                color = MaterialTheme.accentColors.interactionPrimary,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}

/**
 * Each preview needs SlTheme because Link reads MaterialTheme.accentColors.
 */
@LightDarkModePreview
@Composable
fun LinkPreview() {
    val linkModel = LinkModel(
        R.string.rail_network_map,
        R.drawable.ic_try_again
    ) { }
    SlTheme {
        Link(data = linkModel)
    }
}

@LightDarkModePreview
@Composable
fun LinkPreviewLeft() {
    val linkModel = LinkModel(
        R.string.back,
        R.drawable.ic_arrow_left
    ) { }
    SlTheme {
        Link(data = linkModel)
    }
}

@LightDarkModePreview
@Composable
fun LinkPreviewRight() {
    val linkModel = LinkModel(
        R.string.try_again,
        R.drawable.ic_try_again
    ) { }
    SlTheme {
        Link(data = linkModel)
    }
}
