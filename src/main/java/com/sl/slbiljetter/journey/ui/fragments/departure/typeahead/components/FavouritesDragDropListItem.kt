/*
 * Draws one row of a reorderable favourites list per invoke call, looking the location up by
 * index. The row whose index matches the shared drag state's dragged index is shifted vertically
 * by its displacement, and every other row is drawn unshifted.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

import com.sl.slbiljetter.domain.journey.Location

class FavouritesDragDropListItem(
    private val items: List<Location>,
    private val dragDropListState: FavouritesDragDropListState,
    private val onRemoveClicked: (Location) -> Unit,
    private val onEditClicked: (Location) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this lookup throws.
        val item = items[index]

        Column(
            modifier = Modifier
                .composed {
                    // Moves the item that is currently being dragged along with the drag offset
                    val offset = if (index == dragDropListState.currentIndexOfDraggedItem) {
                        dragDropListState.elementDisplacement
                    } else {
                        null
                    }
                    // A null offset means this row is not being dragged, so it becomes 0f and the
                    // row stays in place.
                    Modifier.graphicsLayer { translationY = offset ?: 0f }
                }
                .fillMaxWidth(),
        ) {
            EditFavouriteLocation(
                location = item,
                onRemoveFavouriteClicked = onRemoveClicked,
                onEditFavouriteClicked = onEditClicked,
                showDivider = index != items.lastIndex
            )
        }
    }
}
