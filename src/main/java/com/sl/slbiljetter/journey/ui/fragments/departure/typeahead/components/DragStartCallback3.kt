/*
 * Passes each call's Offset unchanged to the drag state's onDragStart, giving a one-argument
 * drag-start callback.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components

import androidx.compose.ui.geometry.Offset

internal class DragStartCallback3(
    private val dragDropListState: FavouritesDragDropListState
) : Function1<Offset, Unit> {
    override operator fun invoke(offset: Offset) {
        dragDropListState.onDragStart(offset)
    }
}
