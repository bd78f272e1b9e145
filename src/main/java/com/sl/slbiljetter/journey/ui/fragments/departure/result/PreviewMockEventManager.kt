/*
 * Provides one shared event handler for previews whose methods all have empty bodies, so filter,
 * favourite, initialization and refresh events from the previewed screen change nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result

import com.sl.slbiljetter.domain.journey.departure.Filter
import com.sl.slbiljetter.journey.ui.fragments.departure.result.events.DepartureResultViewModelEvents

internal val previewMockEventManager: DepartureResultViewModelEvents = PreviewMockEventManager()

private class PreviewMockEventManager : DepartureResultViewModelEvents {
    override fun onFilterSelected(filter: Filter) {
    }

    override fun onFavouriteClicked(isFavourite: Boolean) {
    }

    override fun initializeWithId(dbId: Long) {
    }

    override fun onRefreshSearch() {
    }
}
