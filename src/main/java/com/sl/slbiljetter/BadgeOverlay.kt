package com.sl.slbiljetter

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors

internal class BadgeOverlay(private val screen: MainActivityViewModel.Screen) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int) {
        // Skips only when the masked changed bits equal 0b0010000 and the composer is skipping.
        if (changed and 0b1010001 != 0b0010000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1369041614, changed, -1, "com.sl.slbiljetter.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:230)")
            }
            // Every screen except More gets an 8 dp dot in the theme's errorPrimary colour.
            if (screen !is MainActivityViewModel.Screen.More) {
                Badge(
                    modifier = Modifier.size(8.dp),
                    backgroundColor = MaterialTheme.feedbackColors.errorPrimary
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
