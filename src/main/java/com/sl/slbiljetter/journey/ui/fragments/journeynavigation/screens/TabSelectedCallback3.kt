package com.sl.slbiljetter.journey.ui.fragments.journeynavigation.screens

import com.sl.slbiljetter.journey.ui.fragments.journeynavigation.JourneyNavigationViewModel

/**
 * Class representing onclick callback for when tab is selected in journey navigation screen
 */
private class TabSelectedCallback3(
    private val journeyNavigationViewModel: JourneyNavigationViewModel,
) : (Int) -> Unit {
    /**
     * Index reaches the view model as given; nothing filters out-of-range values or repeated
     * selections here.
     */
    override fun invoke(tabIndex: Int) {
        journeyNavigationViewModel.onActiveTabIndexSelected(tabIndex)
    }
}
