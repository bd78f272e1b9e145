/*
 * Wraps a query flow so collectors receive values only when the model's isLoading is false; other
 * values are dropped.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateFilterFlow(
    private val source: Flow<String>,
    private val model: DeparturesViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(LoadingStateFilterCollector(collector, model))
    }
}
