/*
 * Shows a Card in the theme's large shape with no content, and the preview renders it inside
 * SlTheme.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions.components

import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

@Composable
internal fun RealTimePositionsLoadingItem() {
    // The content lambda is empty, so nothing is drawn inside the card.
    Card(
        shape = MaterialTheme.shapes.large,
    ) {

    }
}

@LightDarkModePreview
@Composable
fun RealTimePositionsLoadingItemPreview() {
    SlTheme {
        RealTimePositionsLoadingItem()
    }
}
