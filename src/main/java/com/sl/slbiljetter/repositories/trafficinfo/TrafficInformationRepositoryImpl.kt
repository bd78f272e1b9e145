/*
 * Reads realtime departures, traffic situations, deviation messages and journeys from
 * SLOpenTransportClient and maps the responses to app domain types. getDepartures and getJourney
 * run on Dispatchers.IO and wrap any thrown error in NetworkResponse.Failure. getInformation
 * builds one flat list for the traffic screen: for each transport type it adds the situation
 * header and event details, then a deviation link whose messages come from getDeviationMessages.
 * getDeviationMessages returns a plain list and does not catch errors, so its callers must handle
 * exceptions; getInformation does this with runCatching.
 */
package com.sl.slbiljetter.repositories.trafficinfo

import com.google.android.gms.maps.model.LatLng
import com.sl.slbiljetter.domain.journey.departure.Realtime
import com.sl.slbiljetter.domain.journey.realtime.ArrivalState
import com.sl.slbiljetter.domain.journey.realtime.DepartureState
import com.sl.slbiljetter.domain.journey.realtime.Journey
import com.sl.slbiljetter.domain.journey.realtime.JourneyStop
import com.sl.slbiljetter.domain.journey.realtime.StopArea
import com.sl.slbiljetter.domain.journey.realtime.StopPoint
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficInformationItems
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficSituationImpact
import com.sl.slbiljetter.domain.journey.trafficinfo.deviations.DeviationInfo
import com.sl.slbiljetter.http.SLOpenTransportClient
import com.sl.slbiljetter.http.objects.slopentransport.DeviationMessagesResponse
import com.sl.slbiljetter.http.objects.slopentransport.JourneyResponse
import com.sl.slbiljetter.http.objects.slopentransport.RealtimeResponse
import com.sl.slbiljetter.http.objects.slopentransport.TrafficSituationResponse
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.asNetworkResponse
import com.sl.slbiljetter.repositories.util.toInstant
import com.sl.slbiljetter.sharedresources.toInstantOrNull
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state besides the API client, so each call fetches fresh data and calls can run in any
 * order.
 */
class TrafficInformationRepositoryImpl(
    val api: SLOpenTransportClient
) : TrafficInformationRepository {

    override suspend fun getDepartures(siteId: Int, timeWindowMinutes: Int): NetworkResponse<Realtime> {
        // The API call and the mapping both run on the IO dispatcher, not on the caller's thread.
        return withContext(Dispatchers.IO) {
            try {
                val result = api.getSiteRealTimeInfo(siteId, timeWindowMinutes)
                val deviations = result.stop_deviations.map { it.asDeviation() }
                // Departures are grouped in a fixed order (metro, train, bus, tram, then ferry)
                // and keep the API order within each group; a missing group adds nothing.
                val departures = buildList {
                    result.metro?.let {
                        addAll(it.departures.asRealtimeDepartures(TransportType.METRO))
                    }
                    result.train?.let {
                        addAll(it.departures.asRealtimeDepartures(TransportType.TRAIN))
                    }
                    result.bus?.let {
                        addAll(it.departures.asRealtimeDepartures(TransportType.BUS))
                    }
                    result.tram?.let {
                        addAll(it.departures.asRealtimeDepartures(TransportType.TRAM))
                    }
                    // Ship and ferry departures are merged and both tagged FERRY, ships first;
                    // this inner list shadows the outer name only inside the builder.
                    val departures = buildList<RealtimeResponse.Departure> {
                        result.ship?.departures?.let {
                            addAll(it)
                        }
                        result.ferry?.departures?.let {
                            addAll(it)
                        }
                    }
                    addAll(departures.asRealtimeDepartures(TransportType.FERRY))
                }
                NetworkResponse.Success<Realtime>(
                    Realtime(departures, deviations)
                )
            } catch (e: Throwable) {
                NetworkResponse.Failure(e)
            }
        }
    }

    override suspend fun getInformation(): NetworkResponse<List<TrafficInformationItems>> {
        // Any exception, from the situation call or from any per-type getDeviationMessages call,
        // turns the whole result into a failure, so there are no partial lists.
        return runCatching {
            val result = api.getTrafficSituation()
            val items = mutableListOf<TrafficInformationItems>()
            val transportTypes = listOf(
                TransportType.METRO,
                TransportType.TRAIN,
                TransportType.BUS,
                TransportType.TRAM,
                TransportType.FERRY
            )
            // Each of the five types adds its header and details, then exactly one DeviationLink.
            // The link is added even when the type has no situation data, so the list always ends
            // with a FERRY link.
            transportTypes.forEach { type ->
                val deviations = getDeviationMessages(
                    emptyList(),
                    emptyList(),
                    listOf(type),
                    true
                )
                val resultType = result.fromTransportationType(type)
                items.addAll(
                    toInformationList(
                        result = resultType,
                        transportType = type,
                        numberOfDeviation = deviations.size

                    )
                )
                // The link's count equals the size of the deviations list it carries, and the
                // header built just above shows the same count.
                items.add(
                    TrafficInformationItems.DeviationLink(
                        numberOfDeviations = deviations.size,
                        onClick = null,
                        deviations = deviations,
                        transportType = type
                    )
                )
            }
            items
        }.asNetworkResponse()
    }

    override suspend fun getJourney(
        lineId: Int,
        journeyId: String,
        transportAuthority: String,
        includePolyLines: Boolean
    ): NetworkResponse<Journey> {
        return withContext(Dispatchers.IO) {
            runCatching {
                api.getJourney(lineId, journeyId, transportAuthority, includePolyLines)
            }.asNetworkResponse {
                // This mapping runs only on the response from a successful call.
                it.toAppDomain()
            }
        }
    }

    override suspend fun getDeviationMessages(
        sites: List<Int>,
        lines: List<Int>,
        transportTypes: List<TransportType>,
        future: Boolean
    ): List<DeviationInfo> {
        // One transport type can map to several filter strings, so the lists are flattened into a
        // single filter list.
        val transports = transportTypes.map { it.toSlOpenTransportDeviationString() }
            .flatten()

        val result = api.getDeviationMessages(
            sites,
            lines,
            transports,
            future
        )

        // Only the first message variant is read. A deviation with no variants gets an empty
        // header and details and a null scope.
        return result.map {
            DeviationInfo(
                id = it.deviation_case.toString(),
                type = transportTypes.getTransportType(it),
                header = it.message_variants.firstOrNull()?.header ?: "",
                details = it.message_variants.firstOrNull()?.details ?: "",
                scope = it.message_variants.firstOrNull()?.scope_alias,
                validFrom = it.publish.from.toInstant(),
                validTo = it.publish.upto?.toInstant()
            )
        }
    }

    /**
     * When types were passed in, every deviation gets the first of them, even if several were
     * requested. In getInformation this is always the single type being processed.
     */
    private fun List<TransportType>?.getTransportType(deviation: DeviationMessagesResponse.Root): TransportType {
        return if (this.isNullOrEmpty()) {
            // Fall back to the transport mode of the first line in the deviation's scope
            deviation.scope.lines.firstOrNull()?.let {
                TransportType.fromTransportModeString(
                    it.transport_mode.name
                )
            } ?: TransportType.UNKNOWN
        } else {
            this.first()
        }
    }

    private fun toInformationList(
        result: List<TrafficSituationResponse.TrafficType>,
        transportType: TransportType,
        numberOfDeviation: Int = 0
    ): List<TrafficInformationItems> {
        // No situation data yields no items at all, not even a header.
        if (result.isEmpty()) return mutableListOf()

        // Exactly two entries are merged: the impact is the worse of the two and their events are
        // combined. For any other size, only the first entry is used.
        return if (result.size == 2) {
            val status = getImpact(
                result[0],
                result[1]
            )
            // Events with id 0 are dropped before counting. numberOfEvents in the header therefore
            // counts only the events that are shown.
            val events = (result[0].events + result[1].events).filter {
                it.id != 0L
            }

            getEventItems(events, status, transportType, numberOfDeviation)
        } else {
            val resultType = result.first()
            val status = getImpact(resultType)

            val events = resultType.events.filter {
                it.id != 0L
            }
            getEventItems(events, status, transportType, numberOfDeviation)
        }
    }

    private fun getImpact(
        vararg result: TrafficSituationResponse.TrafficType
    ): TrafficSituationImpact {
        // PLANNED and MINOR both map to MINOR, GOOD maps to GOOD and any other code maps to MAJOR.
        // The impact with the highest ordinal in TrafficSituationImpact wins. The MINOR fallback
        // applies only when no argument is passed, which the callers here never do.
        return result.map {
            when (it.overall_status_code) {
                TrafficSituationResponse.Status.PLANNED -> TrafficSituationImpact.MINOR
                TrafficSituationResponse.Status.GOOD -> TrafficSituationImpact.GOOD
                TrafficSituationResponse.Status.MINOR -> TrafficSituationImpact.MINOR
                else -> TrafficSituationImpact.MAJOR
            }

        }.maxByOrNull {
            it.ordinal
        } ?: TrafficSituationImpact.MINOR
    }

    private fun getEventItems(
        events: List<TrafficSituationResponse.Event>,
        status: TrafficSituationImpact,
        transportType: TransportType,
        numberOfDeviation: Int = 0
    ): List<TrafficInformationItems> {
        val items = mutableListOf<TrafficInformationItems>()
        // The header always comes first and is followed by one Details item per event.
        items.add(
            TrafficInformationItems.Header(
                transportType = transportType,
                situationImpact = status,
                numberOfDeviations = numberOfDeviation,
                numberOfEvents = events.size
            )
        )

        events.forEach {
            items.add(
                TrafficInformationItems.Details(
                    title = listOfNotNull(it.traffic_group_name, it.line_numbers).joinToString(", "),
                    info = it.message,
                    isCriticalEvent = it.status_code == TrafficSituationResponse.Status.MAJOR,
                    transportType = transportType,
                    lineNumbers = it.line_numbers

                )
            )
        }

        return items
    }

    private fun JourneyResponse.Root.toAppDomain(): Journey {
        return Journey(
            lineId = line.id,
            journeyNumber = number.toString(),
            stops = makeJourneyList(journey_stops),
            route = polyline?.coordinates?.map {
                // The route is empty when the response has no polyline.
                LatLng(it.lat, it.long)
            } ?: emptyList(),
            destination = journey_stops.firstOrNull()?.destination_name
        )
    }

    private fun makeJourneyList(journeyStops: List<JourneyResponse.JourneyStops>): MutableList<JourneyStop> {
        // Stop times have no offset, so they are read as local date-times in the Stockholm zone
        // before conversion to instants.
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.of("Europe/Stockholm"))

        return journeyStops.map {
            // ArrivalState.valueOf and DepartureState.valueOf throw for any state string that is
            // not an enum constant name. Missing short names and designations become empty
            // strings.
            com.sl.slbiljetter.domain.journey.realtime.JourneyStop(
                arrivalState = ArrivalState.valueOf(it.arrival_state),
                departureState = DepartureState.valueOf(it.departure_state),
                expectedDeparture = it.expected_departure_datetime?.toInstantOrNull(formatter),
                scheduledDeparture = it.scheduled_departure_datetime?.toInstantOrNull(formatter),
                stopArea = StopArea(
                    id = it.stop_area.id,
                    shortName = it.stop_area.short_name ?: "",
                    name = it.stop_area.name
                ),
                stopPoint = StopPoint(
                    id = it.stop_point.id,
                    designation = it.stop_point.designation ?: "",
                    position = LatLng(it.stop_point.latitude, it.stop_point.longitude),
                    name = it.stop_point.name
                ),
                boarding = it.boarding,
                alighting = it.alighting
            )
        }.toMutableList()
    }
}
