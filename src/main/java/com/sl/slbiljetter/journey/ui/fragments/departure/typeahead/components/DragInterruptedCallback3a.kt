/*
 * Forwards every no-argument call to the list drag state's onDragInterrupted, returning nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components

internal class DragInterruptedCallback3a(
    private val dragDropListState: FavouritesDragDropListState
) : Function0<Unit> {
    override operator fun invoke() {
        dragDropListState.onDragInterrupted()
    }
}
