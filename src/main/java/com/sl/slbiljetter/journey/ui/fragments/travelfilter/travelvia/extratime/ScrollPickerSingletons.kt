/*
 * Preview content for ScrollPicker. The first lambda builds two pickers that share one hour list.
 * The second lambda reads the first each time it runs, so replacing the first lambda changes both.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.extratime

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object `ComposableSingletons$ScrollPickerKt` {
    internal var `lambda-1`: @Composable () -> Unit = {
        // Here we show visually how it looks with 3 items in view
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
            // CircularList reports 36 positions for these nine labels (9 × 4) and wraps indexes,
            // so index 9 and index 18 both give "1 timme".
            val hours = CircularList(
                listOf(
                    "1 timme",
                    "2 timme",
                    "3 timme",
                    "4 timme",
                    "5 timme",
                    "6 timme",
                    "7 timme",
                    "8 timme",
                    "9 timme"
                )
            )
            // Both pickers use the same list instance and start at index 0.
            ScrollPicker(items = hours, selectedItemIndex = 0, visibleItemCount = 3) {}
            ScrollPicker(items = hours, selectedItemIndex = 0, visibleItemCount = 3) {}
        }
    }

    // The two pickers above on the theme's background colour
    internal var `lambda-2`: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.background, content = `lambda-1`)
    }
}
