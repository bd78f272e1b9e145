/*
 * Draws a tappable row on the theme's primary colour, with a title at the start and an
 * accent-tinted plus icon pushed to the end, and calls the given callback when tapped. The button
 * exposes one merged accessibility node, and the preview shows it inside the app theme with a
 * no-op callback.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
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

import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.getAccentColors

@Composable
fun AddFavourite(addFavourite: () -> Unit) {
    val title = stringResource(R.string.add_favorites)
    // Read here in composable scope because stringResource is itself composable and cannot be
    // called inside the non-composable semantics lambda below.
    val contentDescription = stringResource(R.string.content_description_add_new_favourite_button)

    TextButton(
        onClick = addFavourite,
        contentPadding = PaddingValues(),
        modifier = Modifier
            .background(MaterialTheme.colors.primary)
            .clearAndSetSemantics {
                role = Role.Button
                this.contentDescription = contentDescription
            }
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box {
                Text(
                    text = title,
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.subtitle1
                )
            }

            // Weight 1f takes all leftover width, so the icon always sits at the end edge.
            Spacer(Modifier.weight(1f))

            Icon(
                painter = painterResource(id = R.drawable.ic_add),
                contentDescription = null,
                modifier = Modifier.padding(16.dp),
                tint = MaterialTheme.getAccentColors().interactionPrimaryActive
            )
        }
    }
}

@LightDarkModePreview
@Composable
fun AddFavouritePreview() {
    SlTheme {
        AddFavourite({})
    }
}
