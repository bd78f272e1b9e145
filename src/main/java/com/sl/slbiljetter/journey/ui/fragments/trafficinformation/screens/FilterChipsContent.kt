/*
 * Composable content lambda that renders one filter chip for each entry in the UI state's filter
 * list. Each chip's unselect action passes that chip's filter to the event manager's
 * filterUnselected. On each call the lambda either skips to the group end or draws all chips
 * inside optional trace events.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.DeviationsViewModel.UIState
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.DeviationsViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.composables.Filter as FilterComposable

private class FilterChipsContent(
    private val state: UIState,
    private val eventManager: DeviationsViewModelEvents,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Skip recomposition when nothing changed
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
        else {
            if (isTraceInProgress()) {
                traceEventStart(973320399, i, -1, "com.sl.slbiljetter.journey.ui.fragments.trafficinformation.screens.DeviationsScreen.<anonymous>.<anonymous>.<anonymous> (DeviationsScreen.kt:229)")
            }
            // Each chip's lambda captures its own filter, so unselecting one chip reports only
            // that filter, and an empty filter list draws nothing.
            state.filters.forEach { filter ->
                FilterComposable(filter = filter, unselect = { eventManager.filterUnselected(filter = filter) })
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
