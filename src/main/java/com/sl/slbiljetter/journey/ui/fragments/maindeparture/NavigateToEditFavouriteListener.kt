/*
 * Adapts a navigation callback to the (Location) -> Unit listener type by passing each location
 * straight through to it.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import com.sl.slbiljetter.domain.journey.Location

internal class NavigateToEditFavouriteListener(
    private val onNavigateToEditFavourite: (Location) -> Unit,
) : (Location) -> Unit {
    override fun invoke(it: Location) {
        onNavigateToEditFavourite.invoke(it)
    }
}
