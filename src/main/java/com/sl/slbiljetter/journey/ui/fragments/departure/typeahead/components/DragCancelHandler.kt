/*
 * Adapts a no-argument callback so cancelling a drag calls onDragInterrupted on the shared list
 * state.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components

internal class DragCancelHandler(
  private val dragDropListState: FavouritesDragDropListState) : () -> Unit {
  override fun invoke() {
    dragDropListState.onDragInterrupted()
  }
}
