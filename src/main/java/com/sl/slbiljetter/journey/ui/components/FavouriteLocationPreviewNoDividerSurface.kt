/*
 * Wraps the no-divider favourite location preview in a full-width Material Surface, so the row
 * gets the theme's surface background and content colour.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FavouriteLocationPreviewNoDividerSurface() {
    Surface(modifier = Modifier.fillMaxWidth()) {
        FavouriteLocationPreviewNoDividerContent()
    }
}
