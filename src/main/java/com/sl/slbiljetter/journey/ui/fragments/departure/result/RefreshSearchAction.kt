/*
 * Starts a search refresh. It sets the shared isSearchRefreshing state to true before it calls
 * onRefreshSearch, so composables that read that state recompose as refreshing.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result

import androidx.compose.runtime.MutableState
import com.sl.slbiljetter.journey.ui.fragments.departure.result.events.DepartureResultViewModelEvents

class RefreshSearchAction(
    private val isSearchRefreshing: MutableState<Boolean>,
    private val eventHandler: DepartureResultViewModelEvents,
) : () -> Unit {

    override fun invoke() {
        isSearchRefreshing.value = true
        eventHandler.onRefreshSearch()
    }
}
