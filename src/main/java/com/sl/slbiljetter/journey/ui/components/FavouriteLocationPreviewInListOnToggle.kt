/*
 * Toggle handler taking a Boolean and a Location, ignoring both and doing nothing.
 */
package com.sl.slbiljetter.journey.ui.components

import com.sl.slbiljetter.domain.journey.Location

object FavouriteLocationPreviewInListOnToggle : (Boolean, Location) -> Unit {
    override fun invoke(selected: Boolean, location: Location) = Unit
}
