/*
 * Handles each vertical drag step by first moving the drag state's offset by that step. Then, if
 * the drag state reports a non-zero overscroll and no scroll job is active, it launches a
 * coroutine that scrolls the list by that amount. overscrollJob keeps that job between calls.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class PointerDragHandler3(
    private val dragDropListState: FavouritesDragDropListState,
    private val overscrollJob: MutableState<Job?>,
    private val pointerInputScope: PointerInputScope,
    private val scope: CoroutineScope
) : Function2<PointerInputChange, Float, Unit> {
    override operator fun invoke(change: PointerInputChange, dragAmount: Float) {
        // The change is marked consumed so other pointer handlers that check consumption ignore
        // this movement.
        change.consume()
        // Only the vertical amount is applied, so x is always 0.
        dragDropListState.onDrag(offset = Offset(0f, dragAmount))

        // A running scroll is left to finish, and onDrag above has still applied this step.
        if (overscrollJob.value?.isActive == true) return

        // Scroll the list while the dragged item is held past its edge
        dragDropListState
            .checkForOverScroll()
            .takeIf { it != 0f }
            ?.let { scrollAmount ->
                overscrollJob.value = scope.launch {
                    dragDropListState.lazyListState.scrollBy(scrollAmount)
                }
                return
            }

        overscrollJob.value?.cancel()
    }
}
