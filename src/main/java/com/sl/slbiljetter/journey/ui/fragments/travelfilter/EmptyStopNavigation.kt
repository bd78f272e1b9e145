/*
 * Navigation action that calls the add-extra-stop callback with null instead of a location.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.domain.journey.Location

internal class EmptyStopNavigation(
    private val onNavigateToAddExtraStop: (Location?) -> Unit
) : () -> Unit {

    override fun invoke() {
        onNavigateToAddExtraStop(null)
    }
}
