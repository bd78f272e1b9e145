/*
 * Ending a drag, as cancelling does, calls onDragInterrupted on the shared list state.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components

internal class DragEndHandler(
  private val dragDropListState: FavouritesDragDropListState) : () -> Unit {
  override fun invoke() {
    dragDropListState.onDragInterrupted()
  }
}
