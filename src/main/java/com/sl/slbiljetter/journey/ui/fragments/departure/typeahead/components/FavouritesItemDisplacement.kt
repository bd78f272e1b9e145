/*
 * Wraps an item's modifier in a graphics layer that shifts it vertically by the drag displacement
 * only when this item is the one being dragged. Every other item gets a translation of 0f.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer

internal class FavouritesItemDisplacement(
  private val dragDropListState: FavouritesDragDropListState,
  private val index: Int
) {

  @Composable
  fun modifier(modifier: Modifier): Modifier {
    val elementDisplacement = dragDropListState.elementDisplacement
    val currentIndexOfDraggedItem = dragDropListState.currentIndexOfDraggedItem
    val displacementOffset = elementDisplacement.takeIf {
      // A null dragged index means no drag is running, so the offset is null.
      currentIndexOfDraggedItem != null && index == currentIndexOfDraggedItem
    }
    // Keying remember on the offset reuses one layer block until the displacement changes.
    val graphicsLayerBlock: GraphicsLayerScope.() -> Unit = remember(displacementOffset) {
      {
        translationY = displacementOffset ?: 0f
      }
    }
    return modifier.graphicsLayer(graphicsLayerBlock)
  }
}
