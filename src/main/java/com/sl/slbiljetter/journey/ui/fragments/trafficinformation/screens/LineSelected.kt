package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.screens

import androidx.compose.runtime.MutableState
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.journey.ui.components.SearchInputController
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.DeviationsViewModelEvents

/**
 * A tapped line result: the search text is emptied and the clear button hidden before the line is
 * reported, as for a tapped station.
 */
internal class LineSelected(
    private val eventManager: DeviationsViewModelEvents,
    private val line: Line,
    private val searchInputState: MutableState<SearchInputController>,
) : () -> Unit {
    override fun invoke() {
        searchInputState.value.textFieldValue = searchInputState.value.textFieldValue.copy("")
        searchInputState.value.showClearButton = false
        eventManager.lineSelected(line)
    }
}
