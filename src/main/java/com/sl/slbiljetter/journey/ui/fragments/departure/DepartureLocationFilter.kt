package com.sl.slbiljetter.journey.ui.fragments.departure

import com.sl.slbiljetter.commons.util.coroutines.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DepartureLocationFilter(
    private val upstream: Flow<String>,
    private val model: DeparturesViewModel,
    private val provider: DispatcherProvider
) : Flow<String> {

    override suspend fun collect(
        collector: FlowCollector<String>
    ) {
        // Each collect re-collects upstream, passing every value through a fresh
        // QueryLengthFilterCollector bound to this downstream collector.
        upstream.collect(
            QueryLengthFilterCollector(
                collector,
                model,
                provider
            )
        )
    }
}
