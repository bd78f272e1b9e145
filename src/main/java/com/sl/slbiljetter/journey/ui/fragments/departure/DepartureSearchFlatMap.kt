/*
 * Turns one filter text into a one-value flow that first stores the text in the view model and
 * then emits it, and forwards that flow into the collector.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class DepartureSearchFlatMap(
    private val model: DeparturesViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<String>,
        filterText: String
    ) {
        val flow: Flow<String> = flow {
            model.storeFilterString(filterText)
            emit(filterText)
        }

        collector.emitAll(flow)
    }
}
