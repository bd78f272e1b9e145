package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.Location

@Composable
fun FavouriteLocationPreviewNoStopTypeContent() {
    // Same name as FavouriteLocationPreviewContent but with no type override and showPlatform false.
    FavouriteLocationItem(
        location = Location.asEmptyLocation().copy(
            name = "Kungsträdgården (Hamng/Kungsträdgårdsg) (Stockholm)"
        ),
        onSelect = FavouriteLocationPreviewNoStopTypeOnSelect,
        onToggle = FavouriteLocationPreviewNoStopTypeOnToggle,
        isFavourite = true,
        showPlatform = false
    )
}
