/*
 * Implements the traffic-information repository on top of SLOpenTransportClient, turning its HTTP
 * response objects into app-domain types. Each public method wraps its client calls in
 * runCatching, so failures come back as a NetworkResponse error, an empty list or null rather than
 * as thrown exceptions. Trip search first fills in polylines for walking legs, fetching them one
 * leg at a time, and only then maps the result. getInformation merges the traffic-situation
 * response with one deviation search per transport type into a flat list of header, detail and
 * link items. The class keeps no state beyond the client.
 */
package com.sl.slbiljetter.repositories.trafficinfo

import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.data.appdomain.TravelFilter
import com.sl.slbiljetter.commons.data.appdomain.journey.departure.Departure
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.DateAndTimeParameters
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.Journey
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.SearchTripResult
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.DeviationInfo
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TrafficInformationItems
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType
import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.commons.network.asNetworkResponseError
import com.sl.slbiljetter.commons.network.asSuccessfulNetworkResponse
import com.sl.slbiljetter.commons.util.extensions.isNetworkRelated
import com.sl.slbiljetter.http.SLOpenTransportClient
import com.sl.slbiljetter.http.objects.slopentransport.DeviationRequest
import com.sl.slbiljetter.http.objects.slopentransport.DeviationResponse
import com.sl.slbiljetter.http.objects.slopentransport.JourneyResponse
import com.sl.slbiljetter.http.objects.slopentransport.RealtimeResponse
import com.sl.slbiljetter.http.objects.slopentransport.TrafficSituationResponse
import com.sl.slbiljetter.http.objects.slopentransport.TripSearchResponse
import com.sl.slbiljetter.http.objects.slopentransport.toAppDomain

import java.time.ZoneId

import timber.log.Timber

class TrafficInformationRepositorySLOpenTransportImpl(
    val api: SLOpenTransportClient
) : TrafficInformationRepository {

    override suspend fun searchTrip(
        travelFilter: TravelFilter?,
        departure: SearchableLocation?,
        destination: SearchableLocation?,
        dateTimeParameters: DateAndTimeParameters?,
        pastOrFutureContext: String?
    ): NetworkResponse<SearchTripResult> = runCatching {
        // A throw from building the request lands in onFailure, just like a failed search.
        val request = with(TripSearchRequestBuilder()) {
            build(
                departure,
                destination,
                travelFilter,
                dateTimeParameters,
                pastOrFutureContext
            )
        }
        // Walk routes are added before mapping so that asSearchTripResult sees the fetched
        // polylines; the response object is changed in place.
        addWalkRoutes(api.searchTrip(request))
    }.fold(
        onSuccess = { searchTripResponse ->
            asSuccessfulNetworkResponse(
                asSearchTripResult(
                    trips = searchTripResponse,
                    departureSearchLocation = departure,
                    destinationSearchLocation = destination,
                    viaLocations = travelFilter?.viaSearchableLocation
                )
            )
        },
        onFailure = {
            asNetworkResponseError(it)
        }
    )

    /**
     * Changes the given root in place and returns that same object. Only visible, non-cancelled
     * legs are touched, and a null isHidden or isCancelled counts as false. Each such walking leg
     * with a gisRouteId costs one getPolyLine call, made in sequence, so a result with five of
     * them makes five extra requests.
     */
    private suspend fun addWalkRoutes(tripRootResponse: TripSearchResponse.Root): TripSearchResponse.Root =
        tripRootResponse.trips
            .forEach { trip ->
                trip.legs.forEach { leg ->
                    if (leg.isHidden != true && leg.isCancelled != true) {
                        if (leg.type == TripSearchResponse.LegType.WALK) {
                            // A walking leg without a route id gets its polyline cleared, so no
                            // stale value is kept.
                            if (leg.gisRouteId == null) {
                                leg.polyLine = null
                            } else {
                                // A failed polyline fetch is logged and swallowed. That leg keeps
                                // its previous polyLine, and the trip search as a whole still
                                // succeeds.
                                try {
                                    val walkInformationRootResponse = api.getPolyLine(leg.gisRouteId!!)
                                    leg.polyLine = walkInformationRootResponse?.tripLeg?.gisRoute?.polyLine
                                } catch (e: Throwable) {
                                    Timber.e(e)
                                }
                            }
                        }
                    }
                }
            }.run { tripRootResponse }

    /**
     * Any failure yields an empty list, so callers cannot tell an error apart from having no
     * places nearby.
     */
    override suspend fun getNearbyPlaces(
        latitude: Double,
        longitude: Double,
        radius: Int,
        maxResults: Int,
        includePoi: Boolean,
        includeSite: Boolean,
        products: String?
    ): List<SearchableLocation> = runCatching {
        api.getNearbyPlaces(
            latitude,
            longitude,
            radius,
            maxResults,
            includePoi,
            includeSite,
            products
        )
    }.getOrElse {
        emptyList()
    }
        .map { it.toAppDomain() }

    /**
     * Departures are appended in a fixed mode order: train, metro, tram or light rail, bus, ship,
     * then ferry. Any null mode or list is skipped.
     */
    override suspend fun getDepartures(
        siteId: Int,
        timeWindowMinutes: Int
    ): NetworkResponse<List<Departure>> = runCatching {
        val departureList = mutableListOf<Departure>()
        val response = api.getSiteRealTimeInfo(
            siteId,
            timeWindowMinutes
        )
        response.train?.departures?.forEach { departureList.add(it.asTrainDeparture()) }
        response.metro?.departures?.forEach { departureList.add(it.asMetroDeparture()) }
        response.tram?.departures?.forEach {
            // Tram departures are split in two, and RealtimeResponse.isLightRail decides which
            // conversion each one gets.
            if (RealtimeResponse.isLightRail(it)) {
                departureList.add(it.asLightRailDeparture())
            } else {
                // Normal tram
                departureList.add(it.asTramDeparture())
            }
        }
        response.bus?.departures?.forEach { departureList.add(it.asBusDeparture()) }
        response.ship?.departures?.forEach { departureList.add(it.asShipDeparture()) }
        // Ferry departures reuse the ship conversion, so they come out as ship departures.
        response.ferry?.departures?.forEach { departureList.add(it.asShipDeparture()) }
        departureList
    }.fold(
        onSuccess = {
            NetworkResponse.Success(it)
        },
        onFailure = { exception ->
            when (exception.isNetworkRelated()) {
                true -> NetworkResponse.NetworkError
                false -> NetworkResponse.GeneralError(R.string.departures_real_time_error)
            }
        }
    )

    override suspend fun getInformation(): List<TrafficInformationItems> {
        val information = mutableListOf<TrafficInformationItems>()
        // If the situation request fails, the empty list is returned at once and no deviation
        // searches are made.
        val response: TrafficSituationResponse.Root =
            runCatching { api.getTrafficSituation() }
                .getOrNull()
                ?: return information

        val supportedTrafficTypes = listOf(
            TransportType.TRAIN,
            TransportType.METRO,
            TransportType.TRAM,
            TransportType.LIGHT_RAIL,
            TransportType.BUS,
            TransportType.FERRY
        )

        // The output follows this list's order. Each type adds its situation items (possibly
        // none), then makes one deviation request, then appends exactly one DeviationLink.
        supportedTrafficTypes.forEach { transportType ->
            val trafficSituation =
                TrafficSituationResponse.fromTransportationType(response, transportType)
            val trafficSituationDetails = toInformationList(trafficSituation, transportType)
            information.addAll(trafficSituationDetails)

            // Deviations
            val deviations = getDeviations(
                filter = transportType.tramFilterIfNeeded(),
                type = transportType.toSlOpenTransportDeviationString()
            )
            (information.firstOrNull {
                it is TrafficInformationItems.Header && it.type == transportType
            } as? TrafficInformationItems.Header)
                ?.run {
                    // This only turns false into true, so a header that is already expandable
                    // because of its events is never cleared. If the situation had no header for
                    // this type, nothing changes here.
                    if (isExpandable.not()) {
                        isExpandable = deviations.isNotEmpty()
                    }
                }
            // The link is appended even when no deviations were found or the deviation request
            // failed; in those cases its count is 0.
            information.add(
                TrafficInformationItems.DeviationLink(
                    deviations.size,
                    null,
                    deviations,
                    transportType
                )
            )
        }

        return information
    }

    override suspend fun getJourney(
        path: String?
    ): Journey? = runCatching {
        // Any failure, whether from the request or from mapping in onSuccess, is logged and turned
        // into null.
        api.getJourney(path)
    }.fold(
        onSuccess = {
            JourneyResponse.toAppDomain(it)
        },
        onFailure = {
            Timber.e(it)
            null
        }
    )


    override suspend fun typeAheadSearch(
        searchString: String?,
        stationsOnly: Boolean,
        resultLimit: Int,
        type: TrafficInformationRepository.TypeAheadType,
        language: String?
    ): NetworkResponse<List<SearchableLocation>> = getTypeAheadTypeConfig(
        stationsOnly = stationsOnly,
        typeAheadType = type
    ).let { config ->
        runCatching {
            // The flag positions match getTypeAheadTypeConfig: the first is set for POIS, the
            // second for ADDRESSES and the third for STATIONS.
            api.typeAhead(
                searchString,
                resultLimit,
                config[0],
                config[1],
                config[2]
            )
        }.fold(
            onSuccess = {
                asSuccessfulNetworkResponse(it.map { it.toAppDomain() })
            },
            onFailure = { error ->
                asNetworkResponseError(error)
            }
        )
    }

    /**
     * @param stationsOnly takes precedence over [typeAheadType]
     * @return the three flags passed on to the type-ahead request
     */
    private fun getTypeAheadTypeConfig(
        stationsOnly: Boolean,
        typeAheadType: TrafficInformationRepository.TypeAheadType
    ): Array<Boolean> = if (stationsOnly) {
        // stationsOnly ignores the type and gives the same flags as STATIONS.
        arrayOf(false, false, true)
    } else when (typeAheadType) {
        TrafficInformationRepository.TypeAheadType.ADDRESSES -> arrayOf(false, true, false)
        TrafficInformationRepository.TypeAheadType.POIS -> arrayOf(true, false, false)
        TrafficInformationRepository.TypeAheadType.STATIONS -> arrayOf(false, false, true)
        TrafficInformationRepository.TypeAheadType.ALL -> arrayOf(true, true, true)
    }

    /**
     * Returns a predicate for TRAM and LIGHT_RAIL and null for every other type, which leaves
     * their deviations unfiltered. The two predicates are exact opposites over the same value
     * list. A deviation therefore goes to TRAM when any scope element matches and to LIGHT_RAIL
     * when none does, so no deviation lands in both.
     */
    private fun TransportType.tramFilterIfNeeded(): ((DeviationResponse.Root) -> Boolean)? =
        when (this) {
            TransportType.TRAM -> { root ->
                root.scope.elements.any {
                    // Only the last space-separated token of the element is compared. For example,
                    // "A 12" splits into ["A", "12"], and "12" is in the list.
                    listOf("7", "12", "21", "30", "31").contains(it.split(" ").last())
                }
            }

            TransportType.LIGHT_RAIL -> { root ->
                root.scope.elements.none {
                    listOf("7", "12", "21", "30", "31").contains(it.split(" ").last())
                }
            }

            else -> null
        }

    private fun toInformationList(
        trafficType: TrafficSituationResponse.TrafficType?,
        transportType: TransportType
    ): List<TrafficInformationItems> {
        val trafficInfo = mutableListOf<TrafficInformationItems>()
        // A missing traffic type yields no items at all, not even a header.
        trafficType ?: return trafficInfo.toList()
        val major =
            trafficType.overAllStatusCode == TrafficSituationResponse.Status.MAJOR
        // Events without a group name are dropped, so the header is expandable only when at least
        // one named event remains.
        val events = trafficType.events.filter {
            it.trafficGroupName != null
        }
        trafficInfo.add(
            TrafficInformationItems.Header(
                type = transportType,
                major = major,
                isExpandable = events.isNotEmpty()
            )
        )

        // Each remaining event becomes one Details item, placed after the header in the event
        // order of the response.
        events.forEach { event ->
            val isMajor = event.statusCode == TrafficSituationResponse.Status.MAJOR
            val details = TrafficInformationItems.Details(
                infoHeader = event.trafficGroupName ?: "",
                infoDetail = event.message,
                major = isMajor,
                type = transportType,
                lineNumbers = event.lineNumbers
            )
            trafficInfo.add(details)
        }
        return trafficInfo.toList()
    }

    /**
     * Makes one search filtered only by transport-type strings. A failed request gives an empty
     * list instead of an error.
     */
    private suspend fun getDeviations(
        filter: ((DeviationResponse.Root) -> Boolean)? = null,
        type: List<String>?
    ): List<DeviationInfo> = runCatching {
        api.searchForDeviations(
            DeviationRequest(null, null, null, type)
        )
    }.getOrNull()
        ?.let {
            // With no filter, every returned deviation is kept.
            filter?.run { it.filter(filter) } ?: it
        }
        ?.map {
            // The response's date-times are read as wall-clock times in the Europe/Stockholm zone
            // and then converted to Instants.
            DeviationInfo(
                id = it.id.toString(),
                header = it.header,
                details = it.details,
                scope = getScopeString(it.scope),
                fromDateTime = it.fromDateTime.atZone(ZoneId.of("Europe/Stockholm")).toInstant(),
                toDateTime = it.toDateTime.atZone(ZoneId.of("Europe/Stockholm")).toInstant()
            )
        }
        ?: emptyList()

    /**
     * Joins the description and the comma-joined elements with ", ". For example, description "X"
     * with elements ["A", "B"] gives "X, A, B". A null description is dropped by listOfNotNull,
     * and an empty element list joins to "", which the filter removes, leaving just "X".
     */
    private fun getScopeString(scope: DeviationResponse.Scope): String =
        listOfNotNull(
            scope.description,
            scope.elements.joinToString(separator = ", "),
        ).filter(String::isNotEmpty)
            .joinToString(separator = ", ")
}
