/*
 * Lists every state the add-favourite screen can show: loading, a list of rows, editing one
 * location with its lines, or done.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite.events

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.trafficinfo.Filter
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.model.AddFavouriteListItem

sealed class UIState {
    object Loading : UIState()

    data class ListItems(val items: List<AddFavouriteListItem>) : UIState()

    /**
     * The lines and selectedLines lists default to empty when not given, and selected lines are
     * held as Filter values, not Line.
     */
    data class EditFavourite(
        val addFavourite: Boolean,
        val location: Location,
        val lines: List<Line> = emptyList(),
        val selectedLines: List<Filter> = emptyList()
    ) : UIState()

    object Done : UIState()
}
