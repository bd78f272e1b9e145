/*
 * Draws a clickable full-width row that asks for more (future) trips: a leading arrow icon, or a
 * small spinner while loading, followed by the same label as text. The loading flag is passed as a
 * Compose State and read inside the row, so a change to it recomposes the row and swaps the icon
 * for the spinner. Two previews render the idle and loading states in the shared theme.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.getAccentColors

@Composable
fun LoadMoreItem(
    onClick: () -> Unit,
    isLoading: State<Boolean>
) {
    // One string serves as both the visible text and the row's accessibility description, so the
    // two stay identical.
    val accessibilityLabel = stringResource(R.string.show_future_trips)

    Row(
        modifier = Modifier
            .background(color = MaterialTheme.colors.background)
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .clearAndSetSemantics {
                // Replacing the children's semantics makes screen readers announce the label once
                // for the whole row, not once for the icon and again for the text.
                this.contentDescription = accessibilityLabel
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reading .value here subscribes this scope to the state, so toggling it to true swaps the
        // arrow for the spinner without any other call.
        if (!isLoading.value) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = stringResource(R.string.show_future_trips),
                modifier = Modifier,
                tint = MaterialTheme.getAccentColors().interactionPrimary
            )
        } else {
            // At 24dp the spinner matches the default Material icon size, so the label does not
            // shift when the two are swapped.
            CircularProgressIndicator(
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                color = MaterialTheme.getAccentColors().interactionPrimary,
                strokeWidth = 2.dp,
            )
        }
        // The 16dp top and bottom padding on the text sets the row's height, since the row itself
        // has no height modifier.
        Text(
            text = accessibilityLabel,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
            style = MaterialTheme.typography.button.copy(color = MaterialTheme.getAccentColors().interactionPrimary)
        )
    }
}

@LightDarkModePreview
@Composable
internal fun LoadMoreItemPreview() {
    SlTheme {
        // Wrapping a fixed false in mutableStateOf shows the idle arrow state.
        LoadMoreItem(
            onClick = {},
            isLoading = mutableStateOf(false)
        )
    }
}

@LightDarkModePreview
@Composable
internal fun LoadMoreItemPreviewLoading() {
    SlTheme {
        // A fixed true shows the spinner state.
        LoadMoreItem(
            onClick = {},
            isLoading = mutableStateOf(true)
        )
    }
}
