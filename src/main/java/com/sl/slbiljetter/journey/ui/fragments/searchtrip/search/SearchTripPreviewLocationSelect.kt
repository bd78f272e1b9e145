/*
 * Singleton callback taking two Location values and ignoring both; calling it changes nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import com.sl.slbiljetter.domain.journey.Location

internal object SearchTripPreviewLocationSelect : Function2<Location, Location, Unit> {
    override fun invoke(t1: Location, t2: Location) {
        // noop
    }
}
