package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation

@Composable
fun FavouriteLocationPreviewNoDividerContent() {
    // Station that is not a favourite, with platform shown, covering the unfavourited state.
    FavouriteLocationItem(
        location = Location.asEmptyLocation().copy(
            name = "Slussen (Stockholm)",
            type = SearchableLocation.Type.STATION
        ),
        onSelect = FavouriteLocationPreviewNoDividerOnSelect,
        onToggle = FavouriteLocationPreviewNoDividerOnToggle,
        isFavourite = false,
        showPlatform = true
    )
}
