/*
 * Turns the journey search inputs (departure and destination locations, a travel filter and
 * date/time parameters) into a TripSearchRequest.Root for the travel planner. build passes every
 * value positionally, so the argument order must match the Root constructor. The private helpers
 * each derive one argument from the TravelFilter or a Location. Each location is sent either as a
 * placeId or as coordinates, never both, and several helpers return null to leave a setting out of
 * the request. The class holds no state, so one instance can serve any number of searches.
 */
package com.sl.slbiljetter.repositories.trafficinfo

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.request.TimeParamType
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.http.objects.sltravelplanner.TripSearchRequest
import com.sl.slbiljetter.sharedresources.LanguageUtils

class TripSearchRequestBuilder() {

    fun build(
        departure: Location,
        destination: Location,
        travelFilter: TravelFilter,
        dateTimeParams: DateAndTimeParameters,
        context: String?
    ): TripSearchRequest.Root {
        // Arguments are positional. A location with a non-empty placeId sends that id and null
        // coordinates; otherwise it sends a null id and its parsed coordinates. The nullable
        // context string is forwarded unchanged.
        return TripSearchRequest.Root(
            LanguageUtils.getSupportedLanguage(),
            if (departure.placeId.isNullOrEmpty()) null else departure.placeId,
            getCoordinates(departure.placeId, departure.longitude, departure.latitude),
            true,
            if (destination.placeId.isNullOrEmpty()) null else destination.placeId,
            getCoordinates(destination.placeId, destination.longitude, destination.latitude),
            travelFilter.asViaSites(),
            null,
            null,
            null,
            travelFilter.extraTime,
            travelFilter.nbrMaxChanges,
            dateTimeParams.getLocalDateTimeStringInStockholm(),
            isArrivalSearch(dateTimeParams.timeParamType),
            null,
            null,
            travelFilter.getIncludedProducts(),
            getLines(travelFilter.excludedLines),
            context,
            false,
            false,
            false,
            false,
            travelFilter.getBeginningConfiguration(),
            travelFilter.getEndConfiguration()
        )
    }

    /**
     * The end leg is always walking with the walk distance limit, whatever
     * addressToStopTravelMethod says. An empty filter yields null, so no end configuration is
     * sent.
     */
    private fun TravelFilter.getEndConfiguration(): TripSearchRequest.BeginningOrEndConfiguration? {
        return if (isEmpty()) {
            null
        } else {
            val type = TripSearchRequest.BeginningOrEndType.WALK
            TripSearchRequest.BeginningOrEndConfiguration(
                maximum_distance = addressToStopMaxWalkDistance,
                use_bee_line = false,
                type = type)
        }
    }

    /**
     * Only the beginning leg honours the bike choice: BIKE uses the bike distance limit, and
     * anything else uses the walk limit. Like getEndConfiguration, it returns null for an empty
     * filter.
     */
    private fun TravelFilter.getBeginningConfiguration(): TripSearchRequest.BeginningOrEndConfiguration? {
        return if (isEmpty()) {
            null
        } else {
            val type = getType(this)
            val preTransferTime = if (type == TripSearchRequest.BeginningOrEndType.WALK) {
                addressToStopMaxWalkDistance
            } else {
                addressToStopMaxBikeDistance
            }
            TripSearchRequest.BeginningOrEndConfiguration(
                maximum_distance = preTransferTime,
                use_bee_line = false,
                type = type
            )
        }
    }

    /**
     * Picks BIKE only when addressToStopTravelMethod equals BIKE.method exactly; null or any other
     * value falls back to WALK.
     */
    private fun getType(travelFilter: TravelFilter): TripSearchRequest.BeginningOrEndType {
        return if (travelFilter.addressToStopTravelMethod == null || travelFilter.addressToStopTravelMethod != TravelFilter.TransportMethod.BIKE.method) {
            TripSearchRequest.BeginningOrEndType.WALK
        } else {
            TripSearchRequest.BeginningOrEndType.BIKE
        }
    }

    /**
     * Removes every space before splitting on commas, so " 55, 4 ,17" gives ["55","4","17"]. Empty
     * entries survive, so "1,,2" gives ["1","","2"]. Null or empty input sends no excluded lines.
     */
    private fun getLines(lines: String?): Array<String>? {
        return if (lines.isNullOrEmpty()) {
            null
        } else {
            lines.replace(" ".toRegex(), "").split(",").toTypedArray()
        }
    }

    /**
     * True only when all seven mode flags are set; in that case getIncludedProducts sends no
     * product list at all.
     */
    private fun TravelFilter.isDefaultProducts(): Boolean {
        return includeBoat && includeBus && includeCommuterTrain && includeLightRail &&
                includeTram && includeMetro && includeLocalTraffic
    }

    /**
     * Returns null when every mode is included; otherwise it lists the enabled modes in a fixed
     * order. Light rail and tram share TRAM and add it only once, so bus plus tram gives [BUS,
     * TRAM]. With every flag off, the result is an empty list, not null.
     */
    private fun TravelFilter.getIncludedProducts(): List<TripSearchRequest.Product>? {
        val products: MutableList<TripSearchRequest.Product> = ArrayList()
        if (isDefaultProducts()) {
            return null
        } else {
            if (includeBoat) {
                products.add(TripSearchRequest.Product.SHIP)
            }
            if (includeBus) {
                products.add(TripSearchRequest.Product.BUS)
            }
            if (includeCommuterTrain) {
                products.add(TripSearchRequest.Product.TRAIN)
            }
            if (includeLightRail || includeTram) {
                products.add(TripSearchRequest.Product.TRAM)
            }
            if (includeMetro) {
                products.add(TripSearchRequest.Product.METRO)
            }
            if (includeLocalTraffic) {
                products.add(TripSearchRequest.Product.LOCALBUS)
            }
            return products
        }
    }

    private fun isArrivalSearch(timeParamType: TimeParamType): Boolean {
        return timeParamType == TimeParamType.LATEST_ARRIVAL
    }

    private fun getSiteId(placeId: String?, siteId: Int?): Int? {
        return if (placeId.isNullOrEmpty()) {
            siteId
        } else {
            null
        }
    }

    private fun getCoordinates(
        placeId: String?,
        longitude: String?,
        latitude: String?
    ): TripSearchRequest.Coordinates? {
        return if (placeId?.isNotEmpty() == true) { //Use placeId instead
            null
        } else if (latitude != null && longitude != null) {
            TripSearchRequest.Coordinates(
                longitude.toDouble(),
                latitude.toDouble()
            )
        } else {
            null
        }
    }

    /**
     * Yields a single via stop with BOARDING_AND_ALIGHTING_NECESSARY and extraViaTime. It returns
     * null when there is no via location or that location has no placeId.
     */
    private fun TravelFilter.asViaSites(): List<TripSearchRequest.ViaSite>? {
        return viaSearchableLocation?.placeId?.let { placeId ->
            listOf(
                TripSearchRequest.ViaSite(
                    placeId,
                    extraViaTime,
                    TripSearchRequest.ViaSiteStatus.BOARDING_AND_ALIGHTING_NECESSARY,
                    null
                )
            )
        }
    }
}
