package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.Location

@Composable
fun FavouriteLocationPreview3() {
    // Same name as Preview1 but with no type override and showPlatform false.
    FavouriteLocationItem(
        location = Location.asEmptyLocation().copy(
            name = "Kungsträdgården (Hamng/Kungsträdgårdsg) (Stockholm)"
        ),
        onSelect = FavouriteLocationPreview3OnSelect,
        onToggle = FavouriteLocationPreview3OnToggle,
        isFavourite = true,
        showPlatform = false
    )
}
