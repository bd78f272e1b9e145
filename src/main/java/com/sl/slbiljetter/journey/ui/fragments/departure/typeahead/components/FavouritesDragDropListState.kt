package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

@Composable
fun rememberDragDropListState(
    lazyListState: LazyListState = rememberLazyListState(),
    onMove: (Int, Int) -> Unit,
): FavouritesDragDropListState = remember { FavouritesDragDropListState(lazyListState, onMove) }

/**
 * Drag state of the favourites list: which row is held, how far it has been dragged, and where it
 * now stands. A row that is dragged over a neighbour swaps places with it through onMove.
 */
class FavouritesDragDropListState(
    val lazyListState: LazyListState,
    private val onMove: (Int, Int) -> Unit,
) {
    private var draggedDistance by mutableStateOf(0f)
    private var initiallyDraggedElement by mutableStateOf<LazyListItemInfo?>(null)

    var currentIndexOfDraggedItem by mutableStateOf<Int?>(null)
        private set

    /**
     * The key of the held row, or null while nothing is dragged.
     */
    val draggingItemKey: Any?
        get() = initiallyDraggedElement?.key

    private val currentElement: LazyListItemInfo?
        get() = currentIndexOfDraggedItem?.let { index ->
            lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
        }

    /**
     * How far the held row is drawn from its slot, or null while nothing is dragged.
     */
    val elementDisplacement: Float?
        get() = currentElement?.let { item ->
            (initiallyDraggedElement?.offset ?: 0f).toFloat() + draggedDistance - item.offset
        }

    fun onDragStart(offset: Offset) {
        lazyListState.layoutInfo.visibleItemsInfo
            .firstOrNull { item -> offset.y.toInt() in item.offset..(item.offset + item.size) }
            ?.also {
                currentIndexOfDraggedItem = it.index
                initiallyDraggedElement = it
            }
    }

    fun onDragInterrupted() {
        draggedDistance = 0f
        currentIndexOfDraggedItem = null
        initiallyDraggedElement = null
    }

    fun onDrag(offset: Offset) {
        draggedDistance += offset.y
        val initial = initiallyDraggedElement ?: return
        val startOffset = initial.offset + draggedDistance
        val endOffset = initial.offset + initial.size + draggedDistance
        val current = currentElement ?: return
        val middleOffset = startOffset + (endOffset - startOffset) / 2f
        lazyListState.layoutInfo.visibleItemsInfo
            .firstOrNull { item ->
                middleOffset.toInt() in item.offset..(item.offset + item.size) && item.index != current.index
            }
            ?.also { target ->
                onMove(current.index, target.index)
                currentIndexOfDraggedItem = target.index
            }
    }

    /**
     * How far the list should scroll because the held row is past the top or bottom edge; 0 when
     * it is inside.
     */
    fun checkForOverScroll(): Float {
        val initial = initiallyDraggedElement ?: return 0f
        val startOffset = initial.offset + draggedDistance
        val endOffset = initial.offset + initial.size + draggedDistance
        val viewportEnd = lazyListState.layoutInfo.viewportEndOffset
        val viewportStart = lazyListState.layoutInfo.viewportStartOffset
        return when {
            draggedDistance > 0 -> (endOffset - viewportEnd).takeIf { it > 0 }
            draggedDistance < 0 -> (startOffset - viewportStart).takeIf { it < 0 }
            else -> null
        } ?: 0f
    }

    /**
     * Scrolls the list when the row, displaced by elementDisplacement, is held past an edge.
     */
    suspend fun checkForOverScroll(elementDisplacement: Float) {
        val current = currentElement ?: return
        val startOffset = current.offset + elementDisplacement
        val endOffset = startOffset + current.size
        val overScroll = when {
            endOffset > lazyListState.layoutInfo.viewportEndOffset -> endOffset - lazyListState.layoutInfo.viewportEndOffset
            startOffset < lazyListState.layoutInfo.viewportStartOffset -> startOffset - lazyListState.layoutInfo.viewportStartOffset
            else -> 0f
        }
        if (overScroll != 0f) lazyListState.scrollBy(overScroll)
    }
}
