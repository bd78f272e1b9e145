/*
 * Holds one stored composable lambda that renders IconTitleItem with fixed English text, the
 * traffic-situation icon and an empty click handler.
 */
package com.sl.slbiljetter.more.ui.composables

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.more.R

internal object ComposableSingletonsIconTitleItemKt {
    @Suppress("KotlinNameConvention")
    internal val `lambda-1`: @Composable () -> Unit = {
        IconTitleItem(
            text = "Traffic situation and network disruptions",
            iconId = R.drawable.ic_traffic_situation_24,
            onClick = { },
        )
    }
}
