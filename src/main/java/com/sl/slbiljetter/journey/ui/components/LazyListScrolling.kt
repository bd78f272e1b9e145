package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * True while the list moves towards its start (or stands still), false while it moves towards its
 * end; compares the first visible item and its offset with the ones seen last time.
 */
@Composable
fun isScrollingUp(lazyListState: LazyListState): Boolean {
    var previousIndex by remember(lazyListState) { mutableIntStateOf(lazyListState.firstVisibleItemIndex) }
    var previousOffset by remember(lazyListState) { mutableIntStateOf(lazyListState.firstVisibleItemScrollOffset) }
    return remember(lazyListState) {
        derivedStateOf {
            val index = lazyListState.firstVisibleItemIndex
            val offset = lazyListState.firstVisibleItemScrollOffset
            val up = if (index != previousIndex) index < previousIndex else offset <= previousOffset
            previousIndex = index
            previousOffset = offset
            up
        }
    }.value
}

/** True when the last item of a non-empty list is visible. */
fun isScrolledToEnd(lazyListState: LazyListState): Boolean {
    val layoutInfo = lazyListState.layoutInfo
    return layoutInfo.totalItemsCount > 0 &&
        layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
}
