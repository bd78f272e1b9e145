package com.sl.slbiljetter.journey.ui.fragments.journeynavigation.screens

import com.sl.slbiljetter.journey.ui.fragments.journeynavigation.JourneyNavigationViewModel

/**
 * Class representing onclick callback for when tab is selected in journey navigation screen
 */
private class TabSelectedCallback2(
    private val journeyNavigationViewModel: JourneyNavigationViewModel,
) : (Int) -> Unit {
    /**
     * Passes the index straight through without bounds checks; repeated selection of one tab
     * repeats the call.
     */
    override fun invoke(tabIndex: Int) {
        journeyNavigationViewModel.onActiveTabIndexSelected(tabIndex)
    }
}
