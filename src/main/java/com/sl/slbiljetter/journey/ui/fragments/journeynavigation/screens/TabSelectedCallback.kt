package com.sl.slbiljetter.journey.ui.fragments.journeynavigation.screens

import com.sl.slbiljetter.journey.ui.fragments.journeynavigation.JourneyNavigationViewModel

/**
 * Class representing onclick callback for when tab is selected in journey navigation screen
 */
private class TabSelectedCallback(
    private val journeyNavigationViewModel: JourneyNavigationViewModel,
) : (Int) -> Unit {
    /**
     * Forwards the index unchanged, with no range check; reselecting the same tab forwards it
     * again.
     */
    override fun invoke(tabIndex: Int) {
        journeyNavigationViewModel.onActiveTabIndexSelected(tabIndex)
    }
}
