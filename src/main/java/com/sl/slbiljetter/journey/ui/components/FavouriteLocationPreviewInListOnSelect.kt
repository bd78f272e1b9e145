/*
 * Click handler for a Location that ignores its argument and returns Unit.
 */
package com.sl.slbiljetter.journey.ui.components

import com.sl.slbiljetter.domain.journey.Location

object FavouriteLocationPreviewInListOnSelect : (Location) -> Unit {
    override fun invoke(location: Location) = Unit
}
