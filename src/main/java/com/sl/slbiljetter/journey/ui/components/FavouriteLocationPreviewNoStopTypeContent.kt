/*
 * Preview composable that shows a FavouriteLocationItem with a divider and without its stop type.
 * Both of its click callbacks are no-op objects, so tapping the item or its favourite toggle
 * changes nothing.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.Location

/**
 * FavouriteLocationPreviewNoStopTypeSurface calls this and wraps it in a full-width Surface.
 */
@Composable
fun FavouriteLocationPreviewNoStopTypeContent() {
    // Same name as FavouriteLocationPreviewContent but with no type override and showStopType false.
    FavouriteLocationItem(
        favouriteLocation = Location.asEmptyLocation().copy(
            name = "Kungsträdgården (Hamng/Kungsträdgårdsg) (Stockholm)"
        ),
        onLocationClicked = FavouriteLocationPreviewNoStopTypeOnSelect,
        onFavouriteClicked = FavouriteLocationPreviewNoStopTypeOnToggle,
        showDivider = true,
        showStopType = false
    )
}
