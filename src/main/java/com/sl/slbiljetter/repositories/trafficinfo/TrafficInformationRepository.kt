/*
 * Declares the suspend calls for real-time departures, traffic information, a single journey and
 * deviation messages, and leaves to implementations how each one is fetched. Every call except
 * getDeviationMessages wraps its result in NetworkResponse, while deviations come back as a plain
 * list.
 */
package com.sl.slbiljetter.repositories.trafficinfo

import com.sl.slbiljetter.domain.journey.departure.Realtime
import com.sl.slbiljetter.domain.journey.realtime.Journey
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficInformationItems
import com.sl.slbiljetter.domain.journey.trafficinfo.deviations.DeviationInfo
import com.sl.slbiljetter.repositories.network.NetworkResponse

interface TrafficInformationRepository {

    /**
     * Defaults for the parameters below: a 60-minute departure window, and transport authority "1"
     * when a caller passes none.
     */
    companion object {
        private const val DEFAULT_TIME_WINDOW_MINUTES = 60
        private const val DEFAULT_TRANSPORT_AUTHORITY = "1"
    }

    suspend fun getDepartures(
        siteId: Int,
        timeWindowMinutes: Int = DEFAULT_TIME_WINDOW_MINUTES
    ): NetworkResponse<Realtime>

    suspend fun getInformation(
    ): NetworkResponse<List<TrafficInformationItems>>

    suspend fun getJourney(
        lineId: Int, journeyId: String,
        transportAuthority: String = DEFAULT_TRANSPORT_AUTHORITY, includePolyLines: Boolean = true
    ): NetworkResponse<Journey>

    suspend fun getDeviationMessages(
        sites: List<Int>,
        lines: List<Int>,
        transportTypes: List<TransportType>,
        future: Boolean
    ): List<DeviationInfo>
}
