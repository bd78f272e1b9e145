package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation

@Composable
fun FavouriteLocationPreviewNoDividerContent() {
    // Station with its stop type shown and no divider, as on the last item of a list.
    FavouriteLocationItem(
        favouriteLocation = Location.asEmptyLocation().copy(
            name = "Slussen (Stockholm)",
            type = SearchableLocation.Type.STATION
        ),
        onLocationClicked = FavouriteLocationPreviewNoDividerOnSelect,
        onFavouriteClicked = FavouriteLocationPreviewNoDividerOnToggle,
        showDivider = false,
        showStopType = true
    )
}
