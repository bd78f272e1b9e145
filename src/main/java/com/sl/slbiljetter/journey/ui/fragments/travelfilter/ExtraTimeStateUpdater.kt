/*
 * Mirrors a filter's extra via time onto the view model: eight checkbox states are set directly,
 * then the extra-time list items are posted.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.commons.data.appdomain.TravelFilter

/**
 * Updates the extra-time-related LiveData state from a TravelFilter.
 */
private class ExtraTimeStateUpdater(private val viewModel: TravelViaFilterViewModel) {

    fun update(filter: TravelFilter) {
        // At most one checkbox ends up true; a value outside 0, 10, 20, 30, 45, 60, 90 and 120,
        // e.g. 15, leaves all eight false.
        viewModel.extraTime0CheckboxState.value = filter.extraViaTime == 0
        viewModel.extraTime10CheckboxState.value = filter.extraViaTime == 10
        viewModel.extraTime20CheckboxState.value = filter.extraViaTime == 20
        viewModel.extraTime30CheckboxState.value = filter.extraViaTime == 30
        viewModel.extraTime45CheckboxState.value = filter.extraViaTime == 45
        viewModel.extraTime60CheckboxState.value = filter.extraViaTime == 60
        viewModel.extraTime90CheckboxState.value = filter.extraViaTime == 90
        viewModel.extraTime120CheckboxState.value = filter.extraViaTime == 120

        // Unlike the direct assignments above, postValue delivers the list on the main thread
        // later.
        viewModel._extraTimelistItems.postValue(viewModel.getExtraTimelistItems(filter))
    }
}
