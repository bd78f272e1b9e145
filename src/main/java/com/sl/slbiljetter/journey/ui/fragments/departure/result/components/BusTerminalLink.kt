/*
 * Shows a card in the theme's primary color that passes taps to a caller-supplied callback, plus a
 * preview of it.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.foundation.clickable
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

@Composable
fun BusTerminalLink(
    onItemClick: () -> Unit
) {
    // The clickable modifier is on the Card itself, so a tap anywhere within the card's bounds
    // calls onItemClick.
    Card(modifier = Modifier.clickable { onItemClick() }, backgroundColor = MaterialTheme.colors.primary) {

    }
}

@LightDarkModePreview
@Composable
fun BusTerminalLinkPreview() {
    SlTheme {
        // The preview passes an empty lambda, so taps do nothing.
        BusTerminalLink(
            onItemClick = {}
        )
    }
}
