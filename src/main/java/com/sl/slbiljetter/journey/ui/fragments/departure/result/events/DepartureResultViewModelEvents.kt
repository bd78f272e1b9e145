/*
 * Declares the calls a departure result view model accepts: refresh, initialize from a dbId,
 * select a filter, and handle favourite clicks.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.events

import com.sl.slbiljetter.domain.journey.departure.Filter

interface DepartureResultViewModelEvents {
    fun onRefreshSearch()
    fun initializeWithId(dbId: Long)
    fun onFilterSelected(filter: Filter)
    fun onFavouriteClicked(isFavourite: Boolean)
}
