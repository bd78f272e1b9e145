/*
 * Draws one tappable row for a journey location, with its name above a localized type label, a
 * right-pointing arrow at the end and an optional inset divider underneath. Tapping anywhere on
 * the row passes the same location back through the callback. Screen readers treat the whole row
 * as a single button. The preview builds a sample station through the searchable-location
 * conversion and shows it inside the app theme.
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

@Composable
fun Location(modifier: Modifier = Modifier, location: Location, onClick: (Location) -> Unit, showDivider: Boolean = true) {
    // A null name becomes an empty string, so the row still renders. The spoken description then
    // begins with the comma.
    val locationName = location.name ?: ""
    // The type label is resolved once and used for both the visible second line and the spoken
    // description.
    val typeName = stringResource(location.type.asStringRes())

    Column(
        modifier = modifier
            .background(MaterialTheme.colors.primary)
            .clickable { onClick(location) }
            .clearAndSetSemantics {
                // Because clearAndSetSemantics drops the children's semantics, the two texts are
                // not announced separately. The row is read once as a button whose description is
                // "name, type".
                this.role = Role.Button
                this.contentDescription = "$locationName, $typeName"
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight of 1f gives the text column all width left over after the icon, which
            // keeps the arrow pinned to the row's end.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = locationName,
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.subtitle1,
                )
                Text(
                    text = typeName,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body2,
                )
            }
            // No description is needed, since the row's cleared semantics already hide the icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                tint = MaterialTheme.accentColors.iconSecondary,
            )
        }
        // The divider is drawn by default. Callers pass false to leave it out.
        if (showDivider) {
            // The 16 dp start padding lines the divider up with the row's text inset.
            Divider(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .fillMaxWidth()
                    .height(1.dp),
                color = MaterialTheme.colors.surface,
            )
        }
    }

}

@LightDarkModePreview
@Composable
fun LocationPreview() {
    // Starts from an empty searchable location and sets only a name and type, then converts it
    // into the domain Location.
    val location = SearchableLocation.asEmptyLocation().copy(
        name = "Slussen (Stockholm)",
        type = SearchableLocation.Type.STATION,
    ).let { Location.fromSearchableLocation(it) }

    SlTheme {
        Surface(
            modifier = Modifier.fillMaxWidth()
        ) {
            // A no-op click handler, because the preview only shows layout.
            Location(location = location, onClick = {  })
        }
    }
}
