/*
 * Declares the events the journey screen sends to its view model, which JourneyViewModel
 * implements. The companion's fake() returns a handler whose calls all do nothing, so screens can
 * be built without a view model.
 */
package com.sl.slbiljetter.journey.ui.fragments

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters

/**
 * Location parameters are nullable. JourneyViewModel turns null into an empty location for
 * departure and destination, but stores null as "no via stop".
 */
interface JourneyViewModelEventHandler {
    fun changeDirection()
    fun updateDeparture(location: Location?)
    fun updateDestination(location: Location?)
    fun updateViaLocation(location: Location?)
    fun resetCommands()
    fun onDepartureClicked(realTimeDataPair: Pair<RealtimeInfo, Location>)
    fun refreshTime()
    fun updateDateAndTimeParams(dateTime: DateAndTimeParameters)

    companion object {
        /** A handler that does nothing, for previews. */
        fun fake(): JourneyViewModelEventHandler = object : JourneyViewModelEventHandler {
            override fun changeDirection() {}
            override fun updateDeparture(location: Location?) {}
            override fun updateDestination(location: Location?) {}
            override fun updateViaLocation(location: Location?) {}
            override fun resetCommands() {}
            override fun onDepartureClicked(realTimeDataPair: Pair<RealtimeInfo, Location>) {}
            override fun refreshTime() {}
            override fun updateDateAndTimeParams(dateTime: DateAndTimeParameters) {}
        }
    }
}
