package com.sl.slbiljetter.journey.ui.fragments.datetimepicker.components.wheelpicker

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Calculates the index of the item that is currently snapped to the center of the [LazyListState].
 *
 * @param lazyListState The [LazyListState] to work with.
 * @return The index of the snapped item, or null if no items are visible.
 */
fun calculateSnappedItemIndex(lazyListState: LazyListState): Int? =
    lazyListState.layoutInfo.visibleItemsInfo
        .minByOrNull {
            abs(it.offset)
        }?.index

/**
 * Calculates the animated alpha value for an item based on its distance from the center of the [LazyListState].
 *
 * @param lazyListState The [LazyListState] to work with.
 * @param index The index of the item to calculate the alpha for.
 * @param sizeDivisor The divisor used to determine the fade range.
 * @return The calculated alpha value for the item, between 0.4f and 1.4f.
 */
@Composable
fun calculateAnimatedAlpha(
    lazyListState: LazyListState,
    index: Int,
    sizeDivisor: Int,
): Float {
    val distance = abs(index.distanceToIndexSnap(lazyListState))
    val listInfo by remember { derivedStateOf { lazyListState.layoutInfo } }

    val parentSize =
        (listInfo.viewportSize.height.toFloat()) / sizeDivisor

    return if (distance in 0..parentSize.toInt()) {
        // Falls linearly from 1.4 at the snap point to 0.4 at parentSize. A viewport of 300 with
        // divisor 3 gives parentSize 100, so distance 50 yields 0.9.
        1.4f - (distance / parentSize)
    } else {
        0.4f
    }
}

/**
 * Returns the distance in pixels between the item at this index and its snap position.
 * For items that are not visible, the distance is estimated from the last visible item
 * at or before its snap position.
 */
fun Int.distanceToIndexSnap(lazyListState: LazyListState): Int {
    val layoutInfo = lazyListState.layoutInfo
    val item = layoutInfo.visibleItemsInfo.find { item -> item.index == this }
    if (item != null) {
        val snapOffset = snapOffsetForItem(layoutInfo, item)
        return item.offset - snapOffset
    }
    // Uses the last visible item at or above its own snap position as an anchor, and returns 0 if
    // every visible item is still below its snap position.
    val midIndexItem = layoutInfo.visibleItemsInfo.findLast { item -> item.offset <= snapOffsetForItem(layoutInfo, item) } ?: return 0

    val distancePerIndex = estimateDistancePerItem(lazyListState)
    val indexesDiff = this - midIndexItem.index
    val snapOffset = snapOffsetForItem(layoutInfo, midIndexItem)

    // Extrapolates from the anchor by the per-item pitch. With anchor offset 100, snap 120, index
    // diff 3 and pitch 60, the result is 100 + 180 - 120 = 160.
    return midIndexItem.offset + (indexesDiff * distancePerIndex).roundToInt() - snapOffset
}

fun snapOffsetForItem(layout: LazyListLayoutInfo, item: LazyListItemInfo): Int {
    val startOffset = layout.viewportStartOffset
    val endOffset = layout.viewportEndOffset
    val mainAxisItemSize = item.size
    // Centers the item. A viewport of 0..300 with an item of size 60 gives a snap offset of 120.
    val remainingSpace = (endOffset - startOffset - mainAxisItemSize) / 2

    return startOffset + remainingSpace
}

fun estimateDistancePerItem(lazyListState: LazyListState): Float {
    val layoutInfo = lazyListState.layoutInfo
    if (layoutInfo.visibleItemsInfo.isEmpty()) {
        return -1f
    }
    val firstItem = layoutInfo.visibleItemsInfo.minByOrNull { it.offset } ?: return -1f
    val lastItem = layoutInfo.visibleItemsInfo.maxByOrNull { it.offset + it.size } ?: return -1f

    // This span runs from the first item's start to the last item's end, so it holds N items and
    // N-1 gaps.
    val totalItemSize = max(firstItem.offset + firstItem.size, lastItem.offset + lastItem.size) - min(firstItem.offset, lastItem.offset)

    // Adding one gap gives N items and N gaps, so dividing by N yields the pitch. Three items of
    // size 50 with spacing 10 give (170 + 10) / 3 = 60. Returns -1f when nothing is visible or the
    // span is zero.
    return if (totalItemSize == 0) {
        -1f
    } else (totalItemSize + calculateItemSpacing(lazyListState)).toFloat() / layoutInfo.visibleItemsInfo.size
}

fun calculateItemSpacing(lazyListState: LazyListState): Int =
    if (lazyListState.layoutInfo.visibleItemsInfo.size >= 2) {
        val firstItem = lazyListState.layoutInfo.visibleItemsInfo[0]
        val secondItem = lazyListState.layoutInfo.visibleItemsInfo[1]
        secondItem.offset - (firstItem.offset + firstItem.size)
    } else {
        0
    }

@Composable
fun Context.isTalkbackEnabled(): State<Boolean> {
    val accessManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

    val isTalkbackEnabled = remember { mutableStateOf(accessManager.isEnabledService()) }
    val isAccessEnabled = remember { mutableStateOf(accessManager?.isEnabled ?: false) }

    DisposableEffect(accessManager) {
        val listener = AccessibilityManager.AccessibilityStateChangeListener {
            isAccessEnabled.value = it
        }
        accessManager?.addAccessibilityStateChangeListener(listener)
        onDispose {
            accessManager?.removeAccessibilityStateChangeListener(listener)
        }
    }
    // Re-reads spoken-feedback services whenever the accessibility flag changes, and reports false
    // while accessibility is off.
    LaunchedEffect(key1 = isAccessEnabled.value) {
        isTalkbackEnabled.value = if (isAccessEnabled.value) {
            accessManager.isEnabledService()
        } else false
    }
    return isTalkbackEnabled
}

private fun AccessibilityManager?.isEnabledService(): Boolean {
    // A null manager or a null service list counts as no spoken feedback.
    return this?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)?.isNotEmpty() ?: false
}
