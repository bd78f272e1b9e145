/*
 * Holds one location and emits it as the single value to whichever flow collector is passed in.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the given location to a collector.
 */
private class LocationEmitter(private val location: SearchableLocation) {

    suspend fun emitTo(collector: FlowCollector<SearchableLocation>) {
        collector.emit(location)
    }
}
