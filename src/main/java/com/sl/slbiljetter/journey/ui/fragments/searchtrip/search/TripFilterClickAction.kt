/*
 * Zero-argument callback that only runs the given trip-filter click function.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

private class TripFilterClickAction(
    private val tripFilterClicked: () -> Unit,
) :
    () -> Unit {
    override fun invoke() {
        tripFilterClicked()
    }
}
