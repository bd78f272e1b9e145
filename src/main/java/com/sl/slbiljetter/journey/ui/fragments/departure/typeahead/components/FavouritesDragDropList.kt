/*
 * Shows the favourite locations in a lazy column whose rows can be dragged to a new position. Four
 * pointer-input detectors on the column (vertical, horizontal, drag after long press and free
 * drag) all feed one drag-drop state. A drag start goes to onDragStart, each movement delta goes
 * to onDrag, and an end or cancel goes to onDragInterrupted. After each movement the handler
 * cancels the previous over-scroll check and may launch a new one, so overScrollJob refers to one
 * check at a time. The same state supplies the column's LazyListState and is handed to every row,
 * and a preview renders five sample favourites.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * onMove, a callback taking two Ints, is handed only to rememberDragDropListState. The remove and
 * edit callbacks are passed on unchanged to each row. Callers must opt in to
 * ExperimentalComposeUiApi.
 */
@ExperimentalComposeUiApi
@Composable
fun FavouritesDragDropList(
    items: List<Location>,
    onMove: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
    onRemoveClicked: (Location) -> Unit,
    onEditClicked: (Location) -> Unit,
) {
    // Coroutine scope bound to this composition. The over-scroll checks launched from the gesture
    // handlers run in it and are cancelled when the composable leaves the composition.
    val scope = rememberCoroutineScope()
    // Remembered across recompositions so that each new drag event can cancel the check launched
    // by the previous event before starting its own.
    var overScrollJob by remember { mutableStateOf<Job?>(null) }
    // The one state object shared by all four detectors, by the column's scroll state and by every
    // row.
    val dragDropListState = rememberDragDropListState(onMove = onMove)
    // Each pointerInput is keyed on Unit, so its detector block starts once and is not restarted
    // on recomposition. It keeps using the values it captured when it began.
    LazyColumn(
        modifier = modifier
            .pointerInput(Unit) {
                // This detector passes the per-event vertical movement delta to onDrag, as the
                // detectors further down pass their per-event movement deltas.
                detectVerticalDragGestures(
                    onDragStart = { offset -> dragDropListState.onDragStart(offset) },
                    onDragEnd = { dragDropListState.onDragInterrupted() },
                    onDragCancel = { dragDropListState.onDragInterrupted() },
                    onVerticalDrag = { change: PointerInputChange, dragAmount ->
                        change.consume()
                        val startOffset = dragDropListState.elementDisplacement ?: 0f
                        dragDropListState.onDrag(
                            offset = Offset(0f, dragAmount),
                        )

                        overScrollJob?.cancel()
                        val scrollThreshold = 25 // the distance in dp
                        if (dragDropListState.draggingItemKey != null &&
                            (startOffset + change.position.y.toInt() > scrollThreshold ||
                                    startOffset + change.position.y.toInt() < scrollThreshold)
                        ) {
                            // startOffset was read before onDrag ran, so it is the displacement
                            // from before this event. Because the previous job was cancelled just
                            // above, only this newly launched check stays active.
                            overScrollJob =
                                scope.launch {
                                    // elementDisplacement is read again when the coroutine runs,
                                    // not when it is launched, and the !! requires it to be set at
                                    // that moment.
                                    dragDropListState.checkForOverScroll(dragDropListState.elementDisplacement!!)
                                }
                        } else {
                            // Drops the reference to the job cancelled above when no new check is
                            // started for this event.
                            overScrollJob = null
                        }
                    })
            }
            .pointerInput(Unit) {
                // Follows the same flow as the vertical detector, except that the delta is placed
                // on the x axis and the position test uses the pointer's x coordinate.
                detectHorizontalDragGestures(
                    onDragStart = { offset -> dragDropListState.onDragStart(offset) },
                    onDragEnd = { dragDropListState.onDragInterrupted() },
                    onDragCancel = { dragDropListState.onDragInterrupted() },
                    onHorizontalDrag = { change: PointerInputChange, dragAmount ->
                        change.consume()
                        val startOffset = dragDropListState.elementDisplacement ?: 0f
                        dragDropListState.onDrag(
                            offset = Offset(dragAmount, 0f),
                        )

                        overScrollJob?.cancel()
                        val scrollThreshold = 25 // the distance in dp
                        if (dragDropListState.draggingItemKey != null &&
                            (startOffset + change.position.x.toInt() > scrollThreshold ||
                                    startOffset + change.position.x.toInt() < scrollThreshold)
                        ) {
                            overScrollJob =
                                scope.launch {
                                    dragDropListState.checkForOverScroll(dragDropListState.elementDisplacement!!)
                                }
                        } else {
                            overScrollJob = null
                        }
                    })
            }
            .pointerInput(Unit) {
                // Starts only after a long press. Its delta keeps both axes, so the dragged item
                // can move in any direction, and the position test uses y.
                detectDragGesturesAfterLongPress(
                    onDragStart = { offset -> dragDropListState.onDragStart(offset) },
                    onDragEnd = { dragDropListState.onDragInterrupted() },
                    onDragCancel = { dragDropListState.onDragInterrupted() },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        val startOffset = dragDropListState.elementDisplacement ?: 0f
                        dragDropListState.onDrag(
                            offset = Offset(dragAmount.x, dragAmount.y),
                        )

                        overScrollJob?.cancel()
                        val scrollThreshold = 25 // the distance in dp
                        if (dragDropListState.draggingItemKey != null &&
                            (startOffset + change.position.y < scrollThreshold ||
                                    startOffset + change.position.y > scrollThreshold)
                        ) {
                            overScrollJob =
                                scope.launch {
                                    dragDropListState.checkForOverScroll(dragDropListState.elementDisplacement!!)
                                }
                        } else {
                            overScrollJob = null
                        }
                    },
                )
            }
            .pointerInput(Unit) {
                // Uses the same handling as the long-press detector, but the drag can begin
                // without waiting for a long press.
                detectDragGestures(
                    onDragStart = { offset -> dragDropListState.onDragStart(offset) },
                    onDragEnd = { dragDropListState.onDragInterrupted() },
                    onDragCancel = { dragDropListState.onDragInterrupted() },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        val startOffset = dragDropListState.elementDisplacement ?: 0f
                        dragDropListState.onDrag(
                            offset = Offset(dragAmount.x, dragAmount.y)
                        )

                        overScrollJob?.cancel()
                        val scrollThreshold = 25 // the distance in dp
                        if (dragDropListState.draggingItemKey != null &&
                            (startOffset + change.position.y < scrollThreshold ||
                                    startOffset + change.position.y > scrollThreshold)
                        ) {
                            overScrollJob =
                                scope.launch {
                                    dragDropListState.checkForOverScroll(dragDropListState.elementDisplacement!!)
                                }
                        } else {
                            overScrollJob = null
                        }
                    },
                )
            },
        state = dragDropListState.lazyListState,

        ) {
        // Each row is given the whole list, the shared drag state and both callbacks. The function
        // this returns is invoked with the current item scope and the row's index.
        itemsIndexed(
            items = items,
        ) { index, item ->
            FavouritesDragDropListItem(items, dragDropListState, onRemoveClicked, onEditClicked)(this, index)
        }
    }
}

/**
 * Preview only: it renders the list inside the app theme with sample data and callbacks that do
 * nothing.
 */
@Composable
@Preview(
    name = "Favourites drag drop list",
    group = "Departure",
    showBackground = true,
)
@ExperimentalComposeUiApi
private fun FavouritesDragDropListPreview() {
    // Holds five copies of an empty location that differ only in the index suffix of the name,
    // from "Slussen (Stockholm) 0" to "Slussen (Stockholm) 4". Every copy has the same
    // coordinates, is a bus station and is marked as a favourite.
    val origItems = mutableListOf<Location>()
    repeat(5) { index ->
        origItems.add(
            Location.asEmptyLocation().copy(
                name = "Slussen (Stockholm) $index",
                latitude = "59.123456",
                longitude = "18.123456",
                type = SearchableLocation.Type.STATION,
                transportationType = TransportType.BUS,
                isFavourite = true,
            )
        )
    }
    // The callbacks do nothing, so moving, removing or editing a row in the preview calls no
    // outside code.
    SlTheme {
        FavouritesDragDropList(
            items = origItems,
            onMove = { _, _ -> },
            onRemoveClicked = {},
            onEditClicked = {},
        )
    }
}
