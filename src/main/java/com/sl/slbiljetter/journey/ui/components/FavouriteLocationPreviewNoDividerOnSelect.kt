/*
 * Select handler passed as onLocationClicked by the no-divider preview; it does nothing.
 */
package com.sl.slbiljetter.journey.ui.components

import com.sl.slbiljetter.domain.journey.Location

object FavouriteLocationPreviewNoDividerOnSelect : (Location) -> Unit {
    override fun invoke(location: Location) = Unit
}
