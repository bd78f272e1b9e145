/*
 * Toggle handler passed as onFavouriteClicked by the no-divider preview; it ignores both
 * arguments.
 */
package com.sl.slbiljetter.journey.ui.components

import com.sl.slbiljetter.domain.journey.Location

object FavouriteLocationPreviewNoDividerOnToggle : (Boolean, Location) -> Unit {
    override fun invoke(selected: Boolean, location: Location) = Unit
}
