package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import androidx.compose.runtime.MutableState
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.TravelFilterViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.UIState

/**
 * state must be a UIState.TravelFilterState; the cast throws ClassCastException otherwise.
 */
internal class NbrMaxChangesListener(
    private val state: UIState,
    private val showMinimumChangeTime: MutableState<Int?>,
    private val eventHandler: TravelFilterViewModelEvents,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Index 4 means no limit on the number of changes
        (state as UIState.TravelFilterState).travelFilter.nbrMaxChanges =
            when (index) {
                4 -> null
                else -> index
            }
        // Mirrors the stored limit, so index 4 sets this to null as well.
        showMinimumChangeTime.value = state.travelFilter.nbrMaxChanges
        eventHandler.saveTravelFilter(state.travelFilter, false)
    }
}
