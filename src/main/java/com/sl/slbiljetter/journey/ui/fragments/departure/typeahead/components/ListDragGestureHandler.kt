/*
 * Handles each drag move by consuming the pointer change, updating the dragged item's offset, and
 * auto-scrolling the list when the state reports overscroll. It keeps the scroll job in shared
 * MutableState so later moves can check it.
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

internal class ListDragGestureHandler(
  private val dragDropListState: FavouritesDragDropListState,
  private val overscrollJob: MutableState<Job?>,
  private val pointerInputScope: PointerInputScope,
  private val scope: CoroutineScope) : (PointerInputChange, Offset) -> Unit {
  override fun invoke(change: PointerInputChange, offset: Offset) {
    change.consume()
    dragDropListState.onDrag(offset)
    // An active stored job skips the overscroll check, so this handler does not start overlapping
    // scrolls.
    if (overscrollJob.value?.isActive == true) return

    // A nonzero amount, for example -8f, launches scrollBy(-8f) and stores the job through also,
    // while zero cancels any stored job.
    dragDropListState.checkForOverScroll()
      .takeIf { it != 0f }
      ?.let {
        scope.launch {
          dragDropListState.lazyListState.scrollBy(it)
        }.also { job -> overscrollJob.value = job }
      } ?: run { overscrollJob.value?.cancel() }
  }
}
