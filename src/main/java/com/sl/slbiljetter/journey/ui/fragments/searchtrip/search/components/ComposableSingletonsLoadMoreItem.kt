/*
 * Holds two composable lambdas that render LoadMoreItem with a callback that does nothing; they
 * differ only in the initial loading flag.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

object `ComposableSingletons$LoadMoreItemKt` {
    /**
     * The remembered flag starts false and nothing here changes it.
     */
    internal val lambda_1: @Composable () -> Unit = {
        LoadMoreItem(
            onLoadMore = { },
            loadingMoreResults = remember { mutableStateOf(false) }
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        LoadMoreItem(
            onLoadMore = { },
            loadingMoreResults = remember { mutableStateOf(true) }
        )
    }
}
