package com.sl.slbiljetter.journey.ui.fragments

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters

/**
 * UI events for the journey screen. A null location empties departure or destination but leaves
 * via as null.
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
}
