/*
 * Turns each congestion list from upstream into a trip search result: it posts whether the
 * searched times are congested, flags each trip of the held result, and forwards that same result
 * object, changed in place, downstream.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.Congestion
import com.sl.slbiljetter.commons.data.appdomain.isCongested
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.SearchTripResult

import java.time.Instant

import kotlinx.coroutines.flow.FlowCollector

class CongestionCollector(
    private val collector: FlowCollector<SearchTripResult>,
    private val viewModel: SearchTripViewModel,
    private val result: SearchTripResult,
    private val startTime: Instant,
    private val endTime: Instant?
) : FlowCollector<List<Congestion>> {
    override suspend fun emit(value: List<Congestion>) {
        // An empty list posts false; endTime is only checked when it is present.
        viewModel._isCongested.postValue(value.any {
            it.isCongested(startTime) || (endTime != null && it.isCongested(endTime))
        })
        // A trip is congested when its departure or arrival falls within any congestion
        for (trip in result.trips) {
            // These locals shadow the constructor times, and a trip without legs gets congested
            // set to false.
            val startTime = trip.legs.firstOrNull()?.origin?.time
            val endTime = trip.legs.lastOrNull()?.destination?.time
            trip.congested =
                startTime != null && endTime != null && value.any {
                    it.isCongested(startTime) || it.isCongested(endTime)
                }
        }
        collector.emit(result)
    }
}
