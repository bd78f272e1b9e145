package com.sl.slbiljetter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import java.util.Locale

internal class BannerComposable(private val bannerConfiguration: State<MainActivityViewModel.BuildBannerConfiguration>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Recomposes unless the masked changed bits equal 0b0010 and the composer is skipping, in
        // which case the whole group is skipped.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1327609525, changed, -1, "com.sl.slbiljetter.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:178)")
            }
            // Nothing is drawn for any other configuration, so the banner takes no space.
            if (bannerConfiguration.value is MainActivityViewModel.BuildBannerConfiguration.ShowBanner) {
                // The cast relies on the type check above.
                val bannerConfiguration = bannerConfiguration.value as MainActivityViewModel.BuildBannerConfiguration.ShowBanner
                // Semantics are cleared with no replacement, so screen readers skip the banner
                // text. "test build" is shown as "Test build", and an empty message stays empty.
                Text(
                    text = bannerConfiguration.message
                        .run {
                            // Capitalize the first character, if there is one
                            if (isNotEmpty()) get(0).toString().uppercase(Locale.ROOT) + substring(1) else this
                        },
                    modifier = Modifier
                        .clearAndSetSemantics(properties = ClearSemanticsLambda)
                        .fillMaxWidth()
                        .background(color = bannerConfiguration.color)
                        .padding(8.dp),
                    color = MaterialTheme.colors.secondaryVariant
                )
            }
            // Closes the trace section only if one was opened above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
