/*
 * Draws one tappable row for a saved location, with its name, an optional stop type, an optional
 * star toggle and an optional divider underneath. Tapping the row hands the location to
 * onLocationClicked. The star flips a flag kept in composition state and reports the new value
 * with the location to onFavouriteClicked. Screen readers hear the row as one button described by
 * name and stop type, and the star as a second button whose description switches between add and
 * remove.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

/**
 * Passing null for onFavouriteClicked hides the star entirely, while showDivider and showStopType
 * only hide the divider and the subtitle line.
 */
@Composable
fun FavouriteLocationItem(
    modifier: Modifier = Modifier,
    favouriteLocation: Location,
    onLocationClicked: (Location) -> Unit,
    onFavouriteClicked: ((Boolean, Location) -> Unit)?,
    showDivider: Boolean = true,
    showStopType: Boolean = true,
) {
    val locationDisplayableName = favouriteLocation.locationDisplayableName
    val stopTypeText = stringResource(favouriteLocation.type.asStringRes())
    // The stop type is always spoken, even when showStopType hides it visually; for example, a
    // name of "Central" with type text "Bus" is announced as "Central, Bus".
    val locationContentDescription = "$locationDisplayableName, $stopTypeText"
    // Seeded from isFavourite only on first composition, because remember has no key; later
    // changes to the passed location's isFavourite do not reset it, so the star follows taps made
    // in this item.
    val isFavouriteToggled = remember { mutableStateOf(favouriteLocation.isFavourite) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth().background(MaterialTheme.colors.primary).padding(start = 16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onLocationClicked(favouriteLocation)
                }
                .padding(top = 8.dp, bottom = 8.dp)
                .semantics(mergeDescendants = false) {
                    contentDescription = locationContentDescription
                    role = Role.Button
                },
        ) {
            // The texts are announced through the row's content description instead
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clearAndSetSemantics { },
            ) {
                Text(
                    text = locationDisplayableName,
                    color = MaterialTheme.colors.onPrimary,
                    maxLines = 4,
                    style = MaterialTheme.typography.subtitle1
                )
                if (showStopType) {
                    Text(
                        text = stopTypeText,
                        color = MaterialTheme.colors.onSecondary,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
            // The star and its description are built only when a favourite callback is supplied.
            onFavouriteClicked?.let {
                // The description reflects the current state, so a starred location offers removal
                // and an unstarred one offers adding.
                val favouriteButtonContentDescription = if (isFavouriteToggled.value) {
                    stringResource(
                        R.string.content_description_remove_favourite_button,
                        locationDisplayableName
                    )
                } else {
                    stringResource(
                        R.string.content_description_add_favourite_button,
                        locationDisplayableName
                    )
                }
                // The flag is flipped before the callback runs, so the callback receives the
                // post-tap value; a location starting as favourite reports false on the first tap.
                IconButton(
                    onClick = {
                        isFavouriteToggled.value = !isFavouriteToggled.value
                        onFavouriteClicked(isFavouriteToggled.value, favouriteLocation)
                    },
                    modifier = Modifier.semantics(mergeDescendants = true) {
                        this.role = Role.Button
                        contentDescription = favouriteButtonContentDescription
                    }
                ) {
                    // The icon carries no description of its own because the IconButton's
                    // semantics already announce the button.
                    Icon(
                        painter = painterResource(
                            if (isFavouriteToggled.value) R.drawable.ic_star_toggle_active
                            else R.drawable.ic_star_toggle_inactive
                        ),
                        contentDescription = null,
                        tint = MaterialTheme.accentColors.interactionPrimaryActive,
                    )
                }
            }
        }
        // The divider is inset by the column's 16dp start padding, so it does not reach the left
        // edge.
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = MaterialTheme.colors.surface
            )
        }
    }
}

@LightDarkModePreview
@Composable
fun FavouriteLocationPreview() {
    SlTheme {
    }
}

@LightDarkModePreview
@Composable
fun FavouriteLocationPreviewNoStopType() {
    SlTheme {
    }
}

@LightDarkModePreview
@Composable
fun FavouriteLocationPreviewNoDivider() {
    SlTheme {
    }
}

@LightDarkModePreview
@Composable
fun FavouriteLocationPreviewInList() {
    SlTheme {
    }
}
