package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation

@Composable
fun FavouriteLocationPreviewContent() {
    // Favourite station with platform shown, built from Location.asEmptyLocation() with only name
    // and type overridden.
    FavouriteLocationItem(
        location = Location.asEmptyLocation().copy(
            name = "Kungsträdgården (Hamng/Kungsträdgårdsg) (Stockholm)",
            type = SearchableLocation.Type.STATION
        ),
        onSelect = FavouriteLocationPreviewOnSelect,
        onToggle = FavouriteLocationPreviewOnToggle,
        isFavourite = true,
        showPlatform = true
    )
}
