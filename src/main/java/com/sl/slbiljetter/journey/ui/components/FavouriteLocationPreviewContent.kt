package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation

@Composable
fun FavouriteLocationPreviewContent() {
    // Station with its stop type and divider shown, built from Location.asEmptyLocation() with
    // only name and type overridden.
    FavouriteLocationItem(
        favouriteLocation = Location.asEmptyLocation().copy(
            name = "Kungsträdgården (Hamng/Kungsträdgårdsg) (Stockholm)",
            type = SearchableLocation.Type.STATION
        ),
        onLocationClicked = FavouriteLocationPreviewOnSelect,
        onFavouriteClicked = FavouriteLocationPreviewOnToggle,
        showDivider = true,
        showStopType = true
    )
}
