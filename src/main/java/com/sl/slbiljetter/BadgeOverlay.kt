/*
 * Draws a small 8 dp badge dot in the error feedback color for a screen, as a composable that is
 * called like a function.
 */
package com.sl.slbiljetter

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors

internal class BadgeOverlay(private val screen: MainActivityViewModel.Screen) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
            // Only the More screen gets no dot; every other screen value shows the badge.
            if (screen !is MainActivityViewModel.Screen.More) {
                Badge(
                    modifier = Modifier.size(8.dp),
                    backgroundColor = MaterialTheme.feedbackColors.errorPrimary
                )
            }
    }
}
