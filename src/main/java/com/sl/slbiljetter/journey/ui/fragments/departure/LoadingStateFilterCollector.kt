package com.sl.slbiljetter.journey.ui.fragments.departure

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateFilterCollector(
    private val downstream: FlowCollector<String>,
    private val model: DeparturesViewModel
) : FlowCollector<String> {
    /**
     * A null isLoading counts as still loading, so the query is dropped, not buffered.
     */
    override suspend fun emit(value: String) {
        // Passes queries on only once loading is known to have finished
        if (model.isLoading.value == false) downstream.emit(value)
    }
}
