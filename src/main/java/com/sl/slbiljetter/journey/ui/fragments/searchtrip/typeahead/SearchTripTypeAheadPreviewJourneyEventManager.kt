/*
 * Implements JourneyViewModelEventHandler as a set of methods that do nothing. Updates to
 * departure, destination, via location and date and time are discarded. So are refreshes, resets,
 * realtime clicks and direction changes. No state is held, so call order never matters.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler

class SearchTripTypeAheadPreviewJourneyEventManager : JourneyViewModelEventHandler {

    /**
     * A null location is accepted and ignored, the same as any other value.
     */
    override fun updateDeparture(location: Location?) = Unit

    override fun updateDestination(location: Location?) = Unit

    override fun updateViaLocation(location: Location?) = Unit

    override fun updateDateAndTimeParams(dateTime: DateAndTimeParameters) = Unit

    override fun refreshTime() = Unit

    override fun resetCommands() = Unit

    override fun onDepartureClicked(realTimeDataPair: Pair<RealtimeInfo, Location>) = Unit

    override fun changeDirection() = Unit
}
