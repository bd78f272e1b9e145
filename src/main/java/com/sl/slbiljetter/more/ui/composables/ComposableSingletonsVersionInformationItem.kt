/*
 * Holds one stored composable lambda that renders VersionInformationItem with fixed, literal
 * version and application-ID strings.
 */
package com.sl.slbiljetter.more.ui.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsVersionInformationItemKt {
    @Suppress("KotlinNameConvention")
    internal val `lambda-1`: @Composable () -> Unit = {
        VersionInformationItem(
            version = "Version: 6.6.9 (2287)",
            appId = "Applikations-ID: SL <APP_ID>",
        )
    }
}
