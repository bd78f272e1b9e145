/*
 * Turns a flow of congestion lists into a flow of trip results, tied to one result and its start
 * and end times.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.Congestion
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.SearchTripResult
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CongestionStatusMappedFlow(
        private val source: Flow<List<Congestion>>,
        private val model: SearchTripViewModel,
        private val result: SearchTripResult,
        private val startTime: Instant,
        private val endTime: Instant?) : Flow<SearchTripResult> {
    override suspend fun collect(collector: FlowCollector<SearchTripResult>) {
        // Each collection starts a new collection of the source, and every list it emits goes to a
        // CongestionCollector that feeds the downstream collector.
        source.collect(CongestionCollector(
                collector,
                model,
                result,
                startTime,
                endTime))
    }
}
