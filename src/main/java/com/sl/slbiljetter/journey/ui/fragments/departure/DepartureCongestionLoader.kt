/*
 * Primes the congestion cache at the earliest and latest distinct scheduled times, then returns
 * the departures list unchanged.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import com.sl.slbiljetter.commons.data.appdomain.journey.departure.Departure

internal suspend fun DeparturesViewModel.loadDepartureCongestion(
    departures: List<Departure>
): List<Departure> {
    val times = departures
        .map(Departure::timeScheduled)
        .distinct()
        .sorted()
    // Empty input skips both calls; a single distinct time is populated twice.
    times.firstOrNull()?.let { congestionInformationRepository.populateCongestionCache(it) }
    times.lastOrNull()?.let { congestionInformationRepository.populateCongestionCache(it) }
    return departures
}
