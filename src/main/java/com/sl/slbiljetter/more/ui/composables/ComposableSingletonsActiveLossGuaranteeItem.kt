/*
 * Keeps one shared composable lambda that renders ActiveLossGuaranteeItem with its default
 * arguments.
 */
package com.sl.slbiljetter.more.ui.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsActiveLossGuaranteeItemKt {
    @Suppress("KotlinNameConvention")
    internal val `lambda-1`: @Composable () -> Unit = {
        ActiveLossGuaranteeItem()
    }
}
