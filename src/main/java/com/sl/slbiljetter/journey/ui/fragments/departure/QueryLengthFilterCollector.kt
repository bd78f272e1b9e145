/*
 * Forwards queries of at least three characters downstream; shorter ones launch the model's
 * default departures flow instead, on the IO dispatcher within the view model scope.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.util.coroutines.DispatcherProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

internal class QueryLengthFilterCollector(
    private val downstream: FlowCollector<String>,
    private val model: DeparturesViewModel,
    private val dispatchers: DispatcherProvider
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Short queries fall back to the default departures instead of searching
        if (value.length >= 3)
            downstream.emit(value)
        else model.departureDefaultFlow()
            .flowOn(dispatchers.io())
            .launchIn(model.viewModelScope)
    }
}
