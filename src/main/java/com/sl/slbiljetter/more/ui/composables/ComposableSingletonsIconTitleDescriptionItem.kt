/*
 * Holds one stored composable lambda that renders IconTitleDescriptionItem with fixed Swedish
 * customer-service text, a headset icon and an empty click handler.
 */
package com.sl.slbiljetter.more.ui.composables

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.more.R

internal object ComposableSingletonsIconTitleDescriptionItemKt {
    /**
     * Stored as a val, so every caller reuses the same lambda instance.
     */
    @Suppress("KotlinNameConvention")
    internal val `lambda-1`: @Composable () -> Unit = {
        IconTitleDescriptionItem(
            title = "SL:s kundtjänst",
            description = "Vi finns till för dig om du har frågor kring din resa, biljetter eller annat som rör SL-trafiken",
            iconId = R.drawable.ic_outline_headset_mic_24,
            onClick = { },
        )
    }
}
