/*
 * Implements the traffic information repository on top of an HTTP client: trip search, nearby
 * stops, real-time departures, traffic situation with deviations, and type-ahead location lookup.
 * Each operation makes a client call and maps the transport objects to app-domain types. Trip
 * search, departures and type-ahead wrap the outcome in a NetworkResponse so callers get success,
 * network error or general error. Traffic information is built in steps: fetch situation items,
 * group them by transport type, fetch deviations for each type, append a deviation link to each
 * group, then flatten the groups back into one list.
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
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType.LIGHT_RAIL
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType.TRAM
import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.commons.network.asNetworkResponse
import com.sl.slbiljetter.commons.network.asNetworkResponseError
import com.sl.slbiljetter.commons.network.asSuccessfulNetworkResponse
import com.sl.slbiljetter.commons.util.extensions.isNetworkRelated
import com.sl.slbiljetter.http.SLTrafikLabClient
import com.sl.slbiljetter.http.objects.trafiklab.DeviationInfoResponse
import com.sl.slbiljetter.http.objects.trafiklab.RealTimeInfoResponse
import com.sl.slbiljetter.http.objects.trafiklab.RealTimeInfoResponse.StatusCode.*
import com.sl.slbiljetter.http.objects.trafiklab.StopLocation
import com.sl.slbiljetter.http.objects.trafiklab.TrafficInfoResponseHandler
import com.sl.slbiljetter.http.objects.trafiklab.toAppDomain
import com.sl.slbiljetter.repositories.converters.toSearchTripResult

import java.time.Instant
import java.time.LocalDate

import timber.log.Timber

/**
 * Holds no state beyond the client, so calls can run concurrently and never share intermediate
 * results.
 */
@Deprecated("Replaced by SL Open Transport Information implementation")
class TrafficInformationRepositoryTrafikLabImpl(
    private val httpClient: SLTrafikLabClient
) : TrafficInformationRepository {

    /**
     * Journey lookup by path is not supported here and always yields null.
     */
    override suspend fun getJourney(path: String): Journey? = null

    /**
     * A missing or empty trip list in the response is reported as a general error, not as an empty
     * success; thrown exceptions go through asNetworkResponseError.
     */
    override suspend fun searchTrip(
        travelFilter: TravelFilter,
        departure: SearchableLocation,
        destination: SearchableLocation,
        dateTimeParameters: DateAndTimeParameters,
        pastOrFutureContext: String,
    ): NetworkResponse<SearchTripResult> =
        SearchTripRequestBuilder.build(
            travelFilter, departure, destination, dateTimeParameters, pastOrFutureContext
        ).let { tripRequest ->
            runCatching {
                httpClient.getSearchTripResult(tripRequest.toQueryMap())
            }.fold(
                onSuccess = { searchTripRoot ->
                    searchTripRoot.trip
                        .takeUnless { it.isNullOrEmpty() }
                        ?.let {
                            searchTripRoot
                                .toSearchTripResult(departure, destination)
                                .asSuccessfulNetworkResponse()
                        }
                        ?: NetworkResponse.GeneralError(R.string.something_went_wrong)
                },
                onFailure = Throwable::asNetworkResponseError
            )
        }

    /**
     * Coordinates are passed as decimal strings, and exceptions from the client are not caught
     * here, so they reach the caller.
     */
    override suspend fun getNearbyPlaces(
        latitude: Double, longitude: Double, radius: Int, maxResults: Int,
        includePoi: Boolean, includeSite: Boolean, products: String?
    ): List<SearchableLocation> = httpClient.getNearbyStops(
        latitude.toString(), longitude.toString(), maxResults, radius
    )
        .stopLocations()
        .map(StopLocation::toAppDomain)

    /**
     * The client call runs inside runCatching, so the when below sees a successful Result only
     * when the call and the flattening did not throw.
     */
    override suspend fun getDepartures(
        siteId: Int,
        timeWindowMinutes: Int
    ): NetworkResponse<List<Departure>> = runCatching {
        httpClient
            .getRealTimeInfo(siteId, timeWindowMinutes)
            .let { root ->
                val departures = buildList {
                    // A null data block gives an empty departure list rather than an error, so the
                    // status code then decides the outcome.
                    root.realTimeInfoResponseData?.run {
                        // Departures keep this grouping order: all trains first, then metros,
                        // trams, buses and ships.
                        listOf(trains, metros, trams, buses, ships)
                            .forEach { transports ->
                                transports.forEach { rawDeparture ->
                                    add(rawDeparture.asDeparture())
                                }
                            }
                    }
                }
                root.statusCode to departures
            }
    }.run {
        // getOrNull is non-null only on success, so the inner else is reached only for an empty
        // list with a null status code; the elvis branch handles thrown failures.
        getOrNull()?.let { (statusCode, departures) ->
            when {
                isSuccess && departures.isNotEmpty() -> NetworkResponse.Success(departures)
                // Example: a successful call that returns status TO_MANY_REQUESTS_PER_MINUTE and
                // no departures becomes GeneralError with the too-many-requests text.
                isSuccess && statusCode != null && departures.isEmpty() ->
                    NetworkResponse.GeneralError(translate(statusCode))

                else -> if (exceptionOrNull().isNetworkRelated()) NetworkResponse.NetworkError
                else NetworkResponse.GeneralError(R.string.something_went_wrong)
            }
        } ?: if (exceptionOrNull().isNetworkRelated()) NetworkResponse.NetworkError
        else NetworkResponse.GeneralError(R.string.something_went_wrong)
    }

    /**
     * Maps a status code to a user-facing string resource; any code not listed falls through to
     * the no-departures message.
     */
    private fun translate(statusCode: RealTimeInfoResponse.StatusCode): Int =
        when (statusCode) {
            PROXY_ERROR, UNDEFINED_KEY, INVALID_KEY, INVALID_API, WRONG_KEY_PRIORITY,
            INVALID_API_FOR_KEY, TO_MANY_REQUESTS_PER_MONTH
                -> R.string.departures_unable_to_communicate

            TO_MANY_REQUESTS_PER_MINUTE -> R.string.departures_to_many_requests
            REAL_TIME_TPIDPS_ERROR, REAL_TIME_DPS_ERROR, REAL_TIME_TPIE_ERROR,
            REAL_TIME_OLD_DATA, UNKNOWN_ERROR
                -> R.string.departures_real_time_error

            else -> R.string.search_trips_no_departures_found
        }

    /**
     * Any Exception from fetching, converting or merging deviations is logged and turns into an
     * empty list, so callers cannot tell a failure from no information.
     */
    override suspend fun getInformation(): List<TrafficInformationItems> = try {
        httpClient.getTrafficSituation().run {
            TrafficInfoResponseHandler(this).getTrafficInfoItems()
        }.let { trafficItems ->
            addDeviations(trafficItems)
        }
    } catch (e: Exception) {
        Timber.e(e)
        emptyList()
    }

    override suspend fun typeAheadSearch(
        searchString: String,
        stationsOnly: Boolean,
        resultLimit: Int,
        type: TrafficInformationRepository.TypeAheadType,
        language: String,
    ): NetworkResponse<List<SearchableLocation>> = runCatching {
        // The type-ahead type is sent as its parameter value, and every entry in the response data
        // is converted one by one.
        httpClient.typeAheadLocationLookUp(
            searchString,
            stationsOnly,
            resultLimit,
            type.parameter,
            language
        )
    }.fold(
        onSuccess = { siteResponse ->
            siteResponse.responseData.map { it.toAppDomain() }.asSuccessfulNetworkResponse()
        },
        onFailure = { it.asNetworkResponseError() }
    )

    /**
     * Deviations are fetched one transport type at a time, in sequence, for a window from today to
     * one year ahead, so there is one request per type present in the items.
     */
    private suspend fun addDeviations(
        trafficInfoItems: ArrayList<TrafficInformationItems>
    ): List<TrafficInformationItems> {
        val groupedByTransportType = trafficInfoItems.groupBy {
            it.type
        }.makeListsMutable()

        val deviations = mutableMapOf<TransportType, List<DeviationInfo>>()
        val from = LocalDate.now()
        groupedByTransportType.keys.forEach { transportType ->
            deviations[transportType] =
                getDeviations(null, transportType.toDeviationString(), null, from, from.plusYears(1))
        }

        return addDeviationsToItems(groupedByTransportType, deviations)
    }

    /**
     * Copies each group into a mutable list, so deviation links can be appended without changing
     * the lists built by groupBy.
     */
    private fun Map<TransportType, List<TrafficInformationItems>>.makeListsMutable() =
        toList().map { (key, value) ->
            key to value.toMutableList()
        }.toMap()

    private fun addDeviationsToItems(
        trafficInfoMap: Map<TransportType, MutableList<TrafficInformationItems>>,
        deviationMap: Map<TransportType, List<DeviationInfo>>
    ): List<TrafficInformationItems> {
        // Each type in the deviation map gets a DeviationLink appended, even when its count is
        // zero.
        deviationMap.forEach { (transportType, deviations) ->
            val deviationsToAdd = when (transportType) {
                // Light rail and tram deviations are told apart by scope. Example: a scope ending
                // in "27" is kept only under LIGHT_RAIL, and one ending in "7" is kept only under
                // TRAM.
                LIGHT_RAIL -> deviations.filter { isLightRail(it) }
                TRAM -> deviations.filter { !isLightRail(it) }
                else -> deviations
            }.also {
                if (it.isNotEmpty()) {
                    // The header becomes expandable only when at least one deviation survives the
                    // filter.
                    trafficInfoMap.makeHeaderExpandable(transportType)
                }
            }

            trafficInfoMap[transportType]?.add(
                TrafficInformationItems.DeviationLink(deviationsToAdd.size, null, deviationsToAdd, transportType)
            )
        }

        // groupBy and toMap keep insertion order, so the output lists transport types in the order
        // they first appeared in the input, each followed by its deviation link.
        return buildList {
            trafficInfoMap.forEach { (_, trafficInformationItemsList) ->
                trafficInformationItemsList.forEach { trafficInformationItem ->
                    add(trafficInformationItem)
                }
            }
        }
    }

    /**
     * Requires the group to contain a Header; if it does not, the cast throws, and
     * getInformation's catch turns that into an empty list.
     */
    private fun Map<TransportType, List<TrafficInformationItems>>.makeHeaderExpandable(
        transportType: TransportType
    ) {
        (get(transportType)
            ?.find { it is TrafficInformationItems.Header } as TrafficInformationItems.Header)
            .isExpandable = true
    }

    // Light rail deviations are recognised by the line number at the end of their scope.
    private fun isLightRail(deviation: DeviationInfo): Boolean = listOf<String>(
        "25", "26", "27", "28", "29"
    ).contains(deviation.scope.split(" ").last())

    /**
     * A failed request gives no deviations. Duplicates by id keep their first occurrence, and any
     * deviation whose validTo is not after the current instant is dropped.
     */
    private suspend fun getDeviations(
        siteId: String?,
        transportMode: String?,
        lineNumber: String?,
        from: LocalDate?,
        to: LocalDate?,
    ): List<DeviationInfo> {
        val response = getDeviationInfo(siteId, transportMode, lineNumber, from, to)
        val deviations = if (response is NetworkResponse.Success)
            with(DeviationInfoResponse) { response.data.responseData.map { it.asDeviationInfo() } }
        else emptyList()
        return deviations.distinctBy { it.id }.filter {
            it.validTo.isAfter(Instant.now())
        }
    }

    /**
     * Dates are sent in ISO yyyy-MM-dd form through LocalDate.toString, and null arguments are
     * passed to the client as null.
     */
    private suspend fun getDeviationInfo(
        siteId: String?,
        transportMode: String?,
        lineNumber: String?,
        from: LocalDate?,
        to: LocalDate?,
    ): NetworkResponse<DeviationInfoResponse.Root> = asNetworkResponse(runCatching {
        httpClient.getDeviationInfo(siteId, transportMode, lineNumber, from?.toString(), to?.toString())
    })
}
