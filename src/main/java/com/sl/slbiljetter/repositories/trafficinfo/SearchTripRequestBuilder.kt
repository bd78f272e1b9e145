/*
 * Turns the app's travel filter, two searchable locations and a date/time choice into a
 * SearchTripRequest for the trip search. build first derives the walk and bike access strings for
 * origin and destination, then a product bitmask from calculateProductsFilterBitMask, and fills
 * every request field in one constructor call. The object keeps no state, so calls do not affect
 * each other.
 */
package com.sl.slbiljetter.repositories.trafficinfo

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.data.appdomain.TravelFilter
import com.sl.slbiljetter.commons.data.appdomain.TravelFilter.TransportMethod
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.DateAndTimeParameters
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TimeParamType
import com.sl.slbiljetter.http.objects.trafiklab.searchtrip.SearchTripRequest

@Deprecated("Replaced by SL Open Transport Information implementation")
object SearchTripRequestBuilder {
    /**
     * Fails with IllegalStateException via error() when addressToStopTravelMethod holds a value
     * other than the walk or bike method; date and time are rendered in Stockholm local time.
     */
    fun build(
        travelFilter: TravelFilter,
        departure: SearchableLocation,
        destination: SearchableLocation,
        dateTimeParameters: DateAndTimeParameters,
        pastOrFutureTripQueryToken: String?
    ): SearchTripRequest {
        // Only one of the two strings carries the distance and speed list, and the other is "0",
        // so only one access mode is requested; e.g. WALK with max distance 1000 and speed 5 gives
        // ("1,0,1000,5,0", "0").
        val (originWalk,originBike) = when(travelFilter.addressToStopTravelMethod){
            TransportMethod.WALK.method -> {
                Pair(
                    "1,0,${travelFilter.addressToStopMaxDistance},${travelFilter.transportBikeSpeed},0",
                    "0"
                )
            }
            TransportMethod.BIKE.method -> {
                Pair(
                    "0",
                    "1,0,${travelFilter.addressToStopMaxDistance},${travelFilter.transportBikeSpeed},0",
                )
            }
            // With no method chosen, both strings are null and those request fields stay unset.
            null -> {
                Pair(null, null)
            }
            else -> error(message = "Illegal value of: '${travelFilter.addressToStopTravelMethod}' for TransportMethod")
        }
        // Built like the origin pair but with stopToAddressMaxDistance, and the mode is again
        // taken from addressToStopTravelMethod.
        val (destinationWalk,destinationBike) = when(travelFilter.addressToStopTravelMethod){
            TransportMethod.WALK.method -> {
                Pair(
                    "1,0,${travelFilter.stopToAddressMaxDistance},${travelFilter.transportBikeSpeed},0",
                    "0"
                )
            }
            TransportMethod.BIKE.method -> {
                Pair(
                    "0",
                    "1,0,${travelFilter.stopToAddressMaxDistance},${travelFilter.transportBikeSpeed},0",
                )
            }
            null -> {
                Pair(null, null)
            }
            else -> error(message = "Illegal value of: '${travelFilter.addressToStopTravelMethod}' for TransportMethod")
        }
        val productsFilterBitMask = calculateProductsFilterBitMask(travelFilter)

        // A viaId of 0 means no via stop and sends null; arriveBy is "1" only for LATEST_ARRIVAL
        // and otherwise null.
        return SearchTripRequest(
            originAddressLat = departure.latitude,
            originAddressLon = departure.longitude,
            destAddressLat= destination.latitude,
            destAddressLon = destination.longitude,
            originSpId = departure.siteId,
            destSpId = destination.siteId,
            midSpId = if (travelFilter.viaId != 0L) travelFilter.viaId.toString() else null,
            extraTripTime = travelFilter.extraTime.toString(),
            nbrInterchanges = travelFilter.nbrMaxChanges?.toString(),
            date = dateTimeParameters.getLocalDateStringInStockholm(),
            time = dateTimeParameters.getHHmmInStockholm(),
            arriveBy = if (dateTimeParameters.timeParamType == TimeParamType.LATEST_ARRIVAL) "1" else null,
            productsFilter = productsFilterBitMask,
            lineGroup = null,
            pastOrFutureTripQueryToken = pastOrFutureTripQueryToken,
            originAddressWalk = originWalk,
            destAddressWalk = destinationWalk,
            originAddressBike = originBike,
            destAddressBike = destinationBike,
        )
    }

    /**
     * Sums one value per enabled product into a decimal string; when every selectable product is
     * on, 1+2+4+136+64 = 207 matches the null case, and metro plus bus alone gives "138".
     */
    private fun calculateProductsFilterBitMask(travelFilter: TravelFilter): String? {
        var productId = 0
        if (travelFilter.includeCommuterTrain) productId += 1
        if (travelFilter.includeMetro) productId += 2
        // Adds 4 only when both light rail and tram are enabled; either one alone adds nothing.
        if (travelFilter.includeLightRail && travelFilter.includeTram) productId += 4
        // Bus adds two values at once, 8 and 128.
        if (travelFilter.includeBus) productId += 8 + 128
        if (travelFilter.includeBoat) productId += 64

        // Train products (16 + 32) are never requested; no filter is sent when all others are included
        return if (productId == 255 - 16 - 32) null else "$productId"
    }
}
