/*
 * Defines a single callback through which an implementer receives the selected tab's index.
 */
package com.sl.slbiljetter.journey.ui.fragments.journeynavigation.events

interface JourneyNavigationViewModelEvents {
    fun onActiveTabIndexSelected(index: Int)
}
