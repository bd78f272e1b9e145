/*
 * Models the states of a screen for excluding lines: loading, error, a list of selected filters,
 * or those selections together with line search results.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.excludelines.impl

import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.trafficinfo.Filter

sealed class ExcludeLinesUiState {

    object Loading : ExcludeLinesUiState()

    data class DefaultList(
        val selectedLines: List<Filter>
    ) : ExcludeLinesUiState()

    /**
     * Keeps the selected filters alongside the search results.
     */
    data class SearchList(
        val selectedLines: List<Filter>,
        val searchResult: List<Line>
    ) : ExcludeLinesUiState()

    object Error : ExcludeLinesUiState()
}
