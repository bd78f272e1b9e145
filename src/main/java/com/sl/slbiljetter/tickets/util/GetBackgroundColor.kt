/*
 * Returns the Material theme's background colour when useBackground is true and its primary colour
 * otherwise, so callers switch surfaces with one flag.
 */
package com.sl.slbiljetter.tickets.util

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun GetBackgroundColor(useBackground: Boolean): Color =
    if (useBackground) {
        MaterialTheme.colors.background
    } else {
        MaterialTheme.colors.primary
    }
