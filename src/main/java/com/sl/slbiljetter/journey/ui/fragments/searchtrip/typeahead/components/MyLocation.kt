/*
 * Draws a tappable "My Location" row on the primary colour: a location pin inside a small round
 * badge, then the label. Every tap goes to the caller through onMyLocationClicked. The button
 * keeps no state, so the screen that passes the callback decides what a tap does.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

@Composable
fun MyLocation(
    onMyLocationClicked: () -> Unit
) {
    // The button's default content padding is cleared below, so only the Row's 16 dp horizontal
    // and 12 dp vertical padding sets the space around the icon and label.
    TextButton(onClick = { onMyLocationClicked() },
        modifier = Modifier
            .background(MaterialTheme.colors.primary)
            .semantics(mergeDescendants = true) {
                // Merging descendants and giving them the Button role makes accessibility services
                // announce the icon and text as one button, named by the label.
                role = Role.Button
            },
        contentPadding = PaddingValues(),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                content = {
                    Surface(
                        modifier = Modifier.size(24.dp),
                        color = MaterialTheme.colors.onPrimary,
                        shape = CircleShape
                    ) {
                        // The pin has no content description because the label beside it already
                        // names the action. Its 2 dp padding leaves a 20 dp icon inside the 24 dp
                        // circle.
                        Icon(
                            imageVector = Icons.Filled.LocationOn,
                            contentDescription = null,
                            modifier = Modifier.padding(2.dp)
                        )
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(
                        text = "My Location",
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
            )
        }
    )
}

@Composable
@Preview
fun MyLocationPreview() {
    // The theme wrapper supplies the MaterialTheme colours and typography the component reads, and
    // the empty callback makes taps do nothing in the preview.
    SlTheme {
        MyLocation(
            onMyLocationClicked = { }
        )
    }
}
