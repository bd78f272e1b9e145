/*
 * Shows an app identifier above a version string as two stacked lines of body2 text in the theme's
 * onSecondary color. A preview renders the item inside SlTheme with placeholder text.
 */
package com.sl.slbiljetter.more.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

@Composable
fun VersionInformationItem(appId: String, version: String) {
    // Modifiers apply in order, so the 16dp padding sits outside the background. The background
    // color covers only the inner area, leaving an uncolored 16dp margin on every side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both texts share the same color and style, so the lines differ only in order: appId
        // first, then version.
        Text(
            text = appId,
            color = MaterialTheme.colors.onSecondary,
            style = MaterialTheme.typography.body2
        )
        Text(
            text = version,
            color = MaterialTheme.colors.onSecondary,
            style = MaterialTheme.typography.body2
        )
    }
}

@LightDarkModePreview
@Composable
fun VersionInformationItemPreview() {
    SlTheme {
        // The preview passes placeholder strings, not real app data.
        VersionInformationItem("Title", "Subtitle")
    }
}
