/*
 * Checks parsed travel-planner and stop-area records for the fields the app needs, and reports
 * each failure at debug level through Timber instead of throwing. The public checks return plain
 * Booleans. validateLeg combines private helpers that each return a Pair of a pass flag and a log
 * fragment, joining the flags with && and concatenating the fragments. Every public check ends in
 * validateAndLog, which runs the check and logs only when it returns false.
 */
package com.sl.slbiljetter.repositories.trafficinfo

import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.http.objects.billyapi.Area
import com.sl.slbiljetter.http.objects.billyapi.Entrance
import com.sl.slbiljetter.http.objects.slopentransport.RealtimeResponse.DepartureSate
import com.sl.slbiljetter.http.objects.slopentransport.RealtimeResponse.JourneyState
import com.sl.slbiljetter.http.objects.sltravelplanner.TripSearchResponse
import timber.log.Timber

object TravelPlannerValidator {


    private val validJourneyStates = listOf(
        JourneyState.EXPECTED, JourneyState.ASSIGNED, JourneyState.CANCELLED,
        JourneyState.SIGNEDON, JourneyState.ATORIGIN, JourneyState.FASTPROGRESS,
        JourneyState.NORMALPROGRESS, JourneyState.SLOWPROGRESS, JourneyState.NOPROGRESS,
        JourneyState.OFFROUTE, JourneyState.ABORTED
    )
    private val validDepartureStates = listOf(
        DepartureSate.CANCELLED, DepartureSate.EXPECTED, DepartureSate.ATSTOP
    )


    /**
     * An area passes only when it has both coordinates, at least one site, and a type string that
     * TransportType.fromBillyFileString maps to something other than UNKNOWN.
     */
    fun validateStopArea(area: Area): Boolean {
        return validateAndLog(
            validate = {
                area.latitude != null &&
                        area.longitude != null &&
                        area.sites.isNotEmpty() &&
                        (TransportType.fromBillyFileString(area.type) != TransportType.UNKNOWN)
            },
            message = "TrafficInfo: stop area validation failed.\n" +
                    "********* area.latitude: ${area.latitude}\n" +
                    "********* area.longitude: ${area.longitude}\n" +
                    "********* area.sites.isNotEmpty(): ${area.sites.isNotEmpty()}\n" +
                    "********* area.type ${area.type}"
        )
    }

    /**
     * Only the coordinates are checked, and both must be non-null.
     */
    fun validateEntrance(entrance: Entrance): Boolean =
        validateAndLog(
            validate = {
                entrance.latitude != null && entrance.longitude != null
            },
            message = "TrafficInfo entrance validation failed.\n" +
                    "********* entrance.latitude: ${entrance.latitude}\n" +
                    "********* entrance.longitude: ${entrance.longitude}"
        )


    /**
     * Walk and bike legs need only a distance and a leg type that toTripLegType resolves from the
     * first journey product, or from null when the list is missing or empty. Unlike validateLeg,
     * this check leaves places, timings and stops alone.
     */
    fun validateWalkBikeLeg(leg: TripSearchResponse.Leg): Boolean {
        return validateAndLog(
            validate = {
                (leg.distance != null) &&
                        (leg.type.toTripLegType(
                            leg.journey_product?.firstOrNull()
                        ) != null)
            },
            message = "TrafficInfo: bile/walk leg validation failed.\n" +
                    "********* type: ${leg.type}\n" +
                    "********* journeyProduct: ${leg.journey_product?.firstOrNull()?.product_category_code}\n" +
                    "********* distance: ${leg.distance}"
        )
    }

    /**
     * All six checks run before validateAndLog, so every fragment is built even when the leg
     * passes. Helpers that pass return an empty fragment, except validatePlace, which always fills
     * its fragment in, so a failed leg's log always shows both place sections plus the parts that
     * failed.
     */
    fun validateLeg(leg: TripSearchResponse.Leg): Boolean {

        val validateProduct = validateProduct(leg)
        val validateOriginPlace = validatePlace(leg.origin.place)
        val validateOriginTiming = validateLegTiming(leg.origin.timing)
        val validateDestinationPlace = validatePlace(leg.destination.place)
        val validateDestinationTiming = validateLegTiming(leg.destination.timing)
        val validateStop = validateStop(leg.stops)


        return validateAndLog(
            validate = {
                validateProduct.first &&
                        validateOriginPlace.first &&
                        validateOriginTiming.first &&
                        validateDestinationPlace.first &&
                        validateDestinationTiming.first &&
                        validateStop.first
            },
            message = "TrafficInfo: journey leg validation failed.\n" +
                    validateProduct.second + validateOriginPlace.second +
                    validateOriginTiming.second + validateDestinationPlace.second +
                    validateDestinationTiming.second + validateStop.second
        )
    }

    /**
     * Every stop is checked without stopping at the first failure, and the list counts as valid
     * only if each stop has a named place and at least one of its four timestamps. An empty stop
     * list passes with an empty message.
     */
    private fun validateStop(stops: List<TripSearchResponse.Stop>): Pair<Boolean, String> {
        var isFullyValidated = true
        var message = ""
        stops.forEach { stop ->
            val validateStopPlace = validatePlace(stop.place)
            val validateStopTiming = validateTiming(stop.timing)
            val isStopValid = validateStopPlace.first && validateStopTiming.first
            isFullyValidated = isFullyValidated && isStopValid
            if (!isStopValid) {
                // The heading names the stop by the first non-null of the entrance point, stop
                // point, address and POI names, and prints null if all four are missing.
                message = "validateStop for ${stop.place.site?.entrance_point?.name
                    ?: stop.place.site?.stop_point?.name
                    ?: stop.place.address?.name ?: stop.place.poi?.name}\n" +
                        validateStopPlace.second + validateStopTiming.second

            }
        }
        return Pair(isFullyValidated, message)
    }

    /**
     * Leg endpoints need either the expected or the scheduled time; for example, an expected time
     * of null with a scheduled time set still passes.
     */
    private fun validateLegTiming(timing: TripSearchResponse.Timing): Pair<Boolean, String> {
        val isValid =
            (timing.expected_datetime != null) || (timing.scheduled_datetime != null)
        return Pair(
            isValid, if (isValid) ""
            else "********* timing.expectedDateTime: ${timing.expected_datetime}\n" +
                    "********* timing.scheduledDateTime: ${timing.scheduled_datetime}\n"
        )
    }

    /**
     * Stop timing passes if any one of the four times (departure or arrival, expected or
     * scheduled) is set, so a stop with only an arrival time is valid.
     */
    private fun validateTiming(timing: TripSearchResponse.StopTiming): Pair<Boolean, String> {
        val isValid =
            (timing.departure_expected_datetime != null) || (timing.departure_scheduled_datetime != null) ||
                    (timing.arrival_expected_datetime != null) || (timing.arrival_scheduled_datetime != null)
        return Pair(
            isValid, if (isValid) ""
            else "********* timing.departureExpectedDatetime: ${timing.departure_expected_datetime}\n" +
                    "********* timing.departureScheduledDatetime: ${timing.departure_scheduled_datetime}\n" +
                    "********* timing.arrivalExpectedDatetime: ${timing.arrival_expected_datetime}\n" +
                    "********* timing.arrivalScheduledDatetime: ${timing.arrival_scheduled_datetime}\n"
        )
    }

    /**
     * Only the first journey product is inspected. With a null or empty list the product is null,
     * so the direction, name and line checks fail and the leg is rejected whatever toTripLegType
     * returns.
     */
    private fun validateProduct(leg: TripSearchResponse.Leg): Pair<Boolean, String> {
        val product = leg.journey_product?.firstOrNull()
        val isValid = leg.type.toTripLegType(product) != null &&
                product?.direction_text != null &&
                product?.journey_product_name != null &&
                product?.line_designation != null

        return Pair(
            isValid,
            if (isValid) ""
            else "********* leg.journeyProduct.productCategoryCode: ${product?.product_category_code}\n" +
                    "********* leg.journeyProduct?.directionText: ${product?.direction_text}\n" +
                    "********* leg.journeyProduct?.journeyProductName ${product?.journey_product_name}\n" +
                    "********* leg.journeyProduct?.lineDesignation: ${product?.line_designation}\n"
        )
    }

    private fun validatePlace(place: TripSearchResponse.Place): Pair<Boolean, String> {

        // Each place type is valid when its own name is present, and fields that belong to the
        // other types are ignored.
        val isValid = when (place.type) {
            TripSearchResponse.PlaceType.SITE -> {
                // A site passes if either its entrance point or its stop point has a name; for
                // example, a null entrance point with a named stop point is accepted.
                place.site != null && (place.site?.entrance_point?.name
                    ?: place.site?.stop_point?.name) != null
            }
            TripSearchResponse.PlaceType.ADDRESS -> place.address?.name != null
            TripSearchResponse.PlaceType.POI -> place.poi?.name != null
            TripSearchResponse.PlaceType.HAILING_LINK -> place.hailing_link?.name != null
        }

        // Both when expressions cover every PlaceType without an else branch, so a new place type
        // has to be added to each of them. This fragment is built whether or not the place passed.
        val message = when (place.type) {
            TripSearchResponse.PlaceType.SITE -> {
                "********* place.site: (is null) ${place.site == null}\n" +
                        "********* site.entrancePoint.name: ${place.site?.entrance_point?.name}\n" +
                        "********* place.site.stopPoint.name: ${place.site?.stop_point?.name}\n"
            }
            TripSearchResponse.PlaceType.ADDRESS -> {
                "********* place.address.name: ${place.address?.name}\n"
            }
            TripSearchResponse.PlaceType.POI -> {
                "********* place.poi.name: ${place.poi?.name}\n"
            }
            TripSearchResponse.PlaceType.HAILING_LINK -> {
                "********* place.hailingLink.name: ${place.hailing_link?.name}\n"
            }
        }

        return Pair(isValid, message)
    }

    /**
     * The check runs lazily inside this function, but the caller has already built the message
     * string before the call.
     */
    private fun validateAndLog(validate: () -> Boolean, message: String): Boolean {
        return if (validate()) {
            true
        } else {
            Timber.d(message)
            false
        }
    }
}
