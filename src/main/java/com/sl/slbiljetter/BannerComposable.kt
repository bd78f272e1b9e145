/*
 * Renders a full-width text banner from an observed banner configuration and shows nothing unless
 * that configuration is the ShowBanner case.
 */
package com.sl.slbiljetter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import java.util.Locale

internal class BannerComposable(private val bannerConfiguration: State<MainActivityViewModel.BuildBannerConfiguration>) {
    @Composable
    operator fun invoke() {
            // Reading the State value inside the composable makes Compose recompose the banner
            // whenever the configuration changes.
            if (bannerConfiguration.value is MainActivityViewModel.BuildBannerConfiguration.ShowBanner) {
                // The explicit cast repeats the check above because a State value is a getter,
                // which Kotlin cannot smart-cast; the local name then shadows the field.
                val bannerConfiguration = bannerConfiguration.value as MainActivityViewModel.BuildBannerConfiguration.ShowBanner
                // With Locale.ROOT, "beta" becomes "Beta" whatever the device language is; the
                // empty semantics block hides the banner from accessibility services.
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
    }
}
