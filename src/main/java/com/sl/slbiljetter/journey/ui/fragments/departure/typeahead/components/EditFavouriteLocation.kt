/*
 * Draws one row of an editable favourites list: a remove icon, the location's display name, an
 * edit label and a reorder icon, optionally followed by a divider. The row keeps no state of its
 * own. Both actions hand the same Location back through the two callbacks, so the caller decides
 * what removing or editing means. A preview function renders the row with a sample station inside
 * SlTheme.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

@Composable
fun EditFavouriteLocation(
    location: Location,
    onRemoveFavouriteClicked: (Location) -> Unit,
    onEditFavouriteClicked: (Location) -> Unit,
    showDivider: Boolean = true,
) {
    // Resolved here rather than inside the semantics blocks, because stringResource is composable
    // and the semantics lambda is not.
    val removeButtonContentDescription = stringResource(R.string.remove)
    // Two resources joined by a space form the screen reader label for the edit text; without it
    // only the visible text would be read.
    val editButtonContentDescription = stringResource(R.string.edit_favourite) + " " + stringResource(R.string.favourite)

    // The button itself does nothing; the remove and edit actions are handled by their own clickable children.
    TextButton(
        onClick = { },
        modifier = Modifier.background(MaterialTheme.colors.primary),
        contentPadding = PaddingValues(0.dp, 0.dp),
    ) {
        Column(modifier = Modifier.padding(start = 16.dp)) {
            Row(horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
                // The null contentDescription is covered by the semantics modifier below, which
                // puts the label on the same node as the click handler.
                Image(
                    painter = painterResource(id = R.drawable.ic_remove_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
                        .clickable { onRemoveFavouriteClicked.invoke(location) }
                        .semantics { contentDescription = removeButtonContentDescription },
                )
                // weight(1f) gives the name whatever width remains after the icon, edit label and
                // spacer. A long name is then cut to one line with an ellipsis instead of pushing
                // the edit control off the row.
                Text(
                    text = location.locationDisplayableName,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.subtitle1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // This text, not the surrounding button, is what triggers editing, and it passes
                // the row's own location to the callback.
                Text(stringResource(R.string.edit),
                    modifier = Modifier
                        .clickable { onEditFavouriteClicked.invoke(location) }
                        .semantics { contentDescription = editButtonContentDescription },
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.subtitle1)
                Spacer(Modifier.width(8.dp))
                // This icon has no click handler or description here, so it does nothing in this
                // composable and screen readers skip it.
                Icon(painter = painterResource(id = R.drawable.ic_reorder),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                    tint = MaterialTheme.colors.surface)
            }
            // Passing false for showDivider omits the 1 dp surface-coloured line beneath the row.
            if (showDivider) {
                Divider(modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp), color = MaterialTheme.colors.surface)
            }
        }
    }
}

@Preview
@Composable
fun EditFavouriteLocationPreview() {
    SlTheme {
        // The sample starts from an empty location with only a few fields overridden, and both
        // callbacks are no-ops, so tapping in the preview has no effect.
        EditFavouriteLocation(
            location = Location.asEmptyLocation().copy(
                type = SearchableLocation.Type.STATION,
                latitude = "100.123",
                longitude = "100.123",
                name = "Gamla Stan T-Bana",
                siteId = 1023120,
            ),
            onRemoveFavouriteClicked = {},
            onEditFavouriteClicked = {},
        )
    }
}
