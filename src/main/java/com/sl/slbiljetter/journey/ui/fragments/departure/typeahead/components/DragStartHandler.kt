/*
 * Passes the touch offset where a drag begins to onDragStart on the shared list state.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components

import androidx.compose.ui.geometry.Offset

internal class DragStartHandler(
  private val dragDropListState: FavouritesDragDropListState) : (Offset) -> Unit {
  override fun invoke(offset: Offset) {
    dragDropListState.onDragStart(offset)
  }
}
