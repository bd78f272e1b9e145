/*
 * Declares the calls a screen for choosing favourite locations makes on its view model: searching,
 * picking or deleting a location, choosing lines, and saving a favourite.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite.events

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.trafficinfo.Filter

interface AddFavouriteViewModelEvents {

    fun onSearch(input: String)
    fun onClearClicked()
    fun onLocationClicked(location: Location)
    fun lineInputChanged(input: String)
    fun onDeleteFavourite(location: Location)
    /**
     * When no state is passed, the update is made with UIState.Done.
     */
    fun updateFavourite(location: Location, customName: String?, priorityLines: List<Filter>, priority: Long, state: UIState = UIState.Done)
    fun lineSelected(location: Location, line: Line)
    fun lineDeselected(line: Line?)
}
