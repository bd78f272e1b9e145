/*
 * Wraps a location callback as a function object. Invoking it passes the location straight to the
 * wrapped callback, unchanged.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import com.sl.slbiljetter.domain.journey.Location

internal class NavigateToEditFavouriteCallback(
    private val onNavigateToEditFavourite: (Location) -> Unit
) : (Location) -> Unit {
    override operator fun invoke(location: Location) {
        onNavigateToEditFavourite.invoke(location)
    }
}
