/*
 * Turns a travel-planner trip-search response into the app's domain models: a list of trip
 * summaries for search results, and a detailed item list for one chosen trip. Both paths drop
 * hidden legs and pass each remaining leg through toValidTripLeg, so a single invalid leg discards
 * the whole trip. The details path then expands TripLeg objects into TripData items (vehicle legs,
 * walk/bike legs, via-station stops, exits and changes) and builds map routes from the same
 * TripLeg objects. toTripDetailsItems writes fallback polylines into those legs, so it must run
 * before toTripMapRoutes for vehicle routes to get them.
 */
package com.sl.slbiljetter.repositories.trafficinfo

import com.google.android.gms.maps.model.LatLng
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.response.DepartureText
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResponse
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResultModel
import com.sl.slbiljetter.domain.journey.searchtrip.response.Time
import com.sl.slbiljetter.domain.journey.searchtrip.response.TripExtraInfo
import com.sl.slbiljetter.domain.journey.searchtrip.response.TripExtraInfoType
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.tripdetails.response.Booking
import com.sl.slbiljetter.domain.journey.tripdetails.response.BookingStatus
import com.sl.slbiljetter.domain.journey.tripdetails.response.GeneralTripInfo
import com.sl.slbiljetter.domain.journey.tripdetails.response.Juncture
import com.sl.slbiljetter.domain.journey.tripdetails.response.MapRoute
import com.sl.slbiljetter.domain.journey.tripdetails.response.RouteStop
import com.sl.slbiljetter.domain.journey.tripdetails.response.Stop
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripData
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripDetailsResult
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLeg
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegGeneral
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegIntermission
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegStop
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegWalkOrBike
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripMapRoute
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripNote
import com.sl.slbiljetter.http.objects.sltravelplanner.TripSearchResponse
import com.sl.slbiljetter.repositories.converters.*
import com.sl.slbiljetter.repositories.util.toInstant
import com.sl.slbiljetter.sharedresources.asString
import com.sl.slbiljetter.sharedresources.durationBetween

import java.time.Duration
import java.time.Instant

import timber.log.Timber

/**
 * Builds the search-result list. Trips are first filtered for visibility, then converted; trips
 * that fail conversion are dropped. The previous and next pagination contexts are passed through
 * unchanged.
 */
fun TripSearchResponse.Root.asResult(
    departure: Location,
    destination: Location,
    viaStation: Location?
): SearchTripResponse {
    // Ordinals are assigned before failed trips are removed, so they can have gaps: if three trips
    // are shown and the second has an invalid leg, the result holds ordinals 1 and 3.
    val parsedTrips = trips.filter { trip -> trip.shouldShowTrip() }
        .mapIndexedNotNull { index, trip -> trip.toDomainModel(index + 1, departure, destination) }

    return SearchTripResponse(
        departure = departure,
        destination = destination,
        viaStation = viaStation,
        trips = parsedTrips,
        previousTripsContext = search_previous_trips_context,
        futureTripsContext = search_next_trips_context
    )
}

/**
 * A valid trip is always shown. An invalid trip is shown only if one of its legs is cancelled or
 * partly cancelled. A null is_valid, or an invalid trip with null trip_legs, hides the trip.
 */
private fun TripSearchResponse.Trip.shouldShowTrip(): Boolean {
    return is_valid == true || (is_valid == false && hasCancelledLeg() == true)
}

/**
 * Returns null when trip_legs is null and false for an empty list. Callers compare the result with
 * true, so both cases count as not cancelled.
 */
private fun TripSearchResponse.Trip.hasCancelledLeg(): Boolean? =
    trip_legs?.any(TripSearchResponse.Leg::isCancelled)

/**
 * A partly cancelled leg counts as cancelled everywhere this is used.
 */
private fun TripSearchResponse.Leg.isCancelled(): Boolean =
    is_cancelled == true || is_part_cancelled == true

/**
 * Builds one summary row, or returns null if any non-hidden leg fails validation. The origin and
 * destination come from the first and last raw legs, and these include hidden legs.
 */
private fun TripSearchResponse.Trip.toDomainModel(
    ordinal: Int,
    departure: Location,
    destination: Location
): SearchTripResultModel.Trip? {
    val isCancelled = hasCancelledLeg() == true
    val firstLeg = trip_legs?.first()
    val lastLeg = trip_legs?.last()
    val origin = firstLeg?.origin?.toJuncture()
    val dest = lastLeg?.destination?.toJuncture()
    // A delay is shown only when real time is strictly more than 60 seconds after the scheduled
    // time. For a 10:00:00 schedule, 10:01:00 gives 10:01:00.isBefore(10:01:00) = false, so it is
    // not delayed, while 10:01:30 is delayed.
    val isArrivalDelayed = dest?.realTime?.let { realTime -> dest.time?.plusSeconds(60)?.isBefore(realTime) } == true
    val isDepartureDelayed = origin?.realTime?.let { realTime -> origin.time?.plusSeconds(60)?.isBefore(realTime) } == true

    // A null type, as when there are no legs, falls into else and counts as a vehicle departure.
    val firstLegIsVehicle = when (firstLeg?.type) {
        TripSearchResponse.LegType.WALK, TripSearchResponse.LegType.BIKE -> false
        else -> true
    }
    // Only raw WALK and BIKE are skipped here, so a TRSF leg can be chosen. If every leg is walk
    // or bike, the station name is null and the departure text time is empty.
    val transferLeg = trip_legs?.firstOrNull {
        it.type != TripSearchResponse.LegType.WALK && it.type != TripSearchResponse.LegType.BIKE
    }
    val transferLegJunction = transferLeg?.origin?.toJuncture()
    val tripDepartureTransfer = Time(
        time = transferLegJunction?.time?.asString("HH:mm") ?: "",
        realTime = transferLegJunction?.realTime?.asString("HH:mm")
    )

    // Hidden legs are removed before validation. Each remaining leg maps to a TripLeg, or to null
    // when it is invalid.
    val domainLegs = (trip_legs ?: emptyList())
        .filterNot { leg -> leg.is_hidden == true }
        .map(TripSearchResponse.Leg::toValidTripLeg)

    // One null entry rejects the whole trip, so legs and bookingData below never come from a
    // partly converted trip.
    if (domainLegs.contains(null)) return null

    // Times are formatted as HH:mm, and an empty string stands in for an unknown scheduled time.
    // duration must be ISO-8601 text, because Duration.parse throws otherwise and the exception
    // leaves asResult. bookingData keeps one booking per leg that has one, in leg order.
    return SearchTripResultModel.Trip(
        tripId = id,
        departure = departure,
        destination = destination,
        localTime = origin?.localTime,
        departureTime = Time(
            time = origin?.time?.asString("HH:mm") ?: "",
            realTime = origin?.realTime?.asString("HH:mm"),
            showDelayedTime = isDepartureDelayed
        ),
        arrivalTime = Time(
            time = dest?.time?.asString("HH:mm") ?: "",
            realTime = dest?.realTime?.asString("HH:mm"),
            showDelayedTime = isArrivalDelayed
        ),
        duration = Duration.parse(duration),
        departureText = DepartureText(
            departsFromStation = firstLegIsVehicle,
            stationName = transferLegJunction?.name,
            time = tripDepartureTransfer
        ),
        extraInfo = getTripExtraInfo(),
        legs = domainLegs.filterNotNull(),
        bookingData = domainLegs.mapNotNull { it?.booking },
        isCancelled = isCancelled,
        ordinal = ordinal,
        occupancyCategory = occupancy_category
    )
}

/**
 * Produces at most three entries, in a fixed order: warnings from leg messages, tariff texts, then
 * leg notes. Each group has duplicates removed and is joined into one text. A group whose joined
 * text is empty adds nothing.
 */
fun TripSearchResponse.Trip.getTripExtraInfo(): List<TripExtraInfo> {
    return buildList {
        getWarningTexts()
            .let { warnings ->
                val text = warnings.distinct().joinToString("\n")
                // The emptiness check runs on the joined text, so a group made only of empty
                // strings is skipped.
                if (text.isNotEmpty()) text else null
            }
            ?.let { add(TripExtraInfo(text = it, type = TripExtraInfoType.WARNING)) }

        // Tariff texts are separated by a blank line, while warnings and notes use a single
        // newline.
        tariff_fares.getTariffTexts()
            .let { tariffTexts ->
                val text = tariffTexts.distinct().joinToString("\n\n")
                if (text.isNotEmpty()) text else null
            }
            ?.let { add(TripExtraInfo(text = it, type = TripExtraInfoType.INFO)) }

        getInfoTexts()
            .let { infoTexts ->
                val text = infoTexts.distinct().joinToString("\n")
                if (text.isNotEmpty()) text else null
            }
            ?.let { add(TripExtraInfo(text = it, type = TripExtraInfoType.INFO)) }
    }
}

/**
 * A one-to-one mapping. The when is exhaustive, so a new BookingType constant will not compile
 * until it is mapped here.
 */
private fun TripSearchResponse.BookingType.toDomain(): BookingStatus = when (this) {
    TripSearchResponse.BookingType.AVAILABLE -> BookingStatus.AVAILABLE
    TripSearchResponse.BookingType.NOT_AVAILABLE -> BookingStatus.NOT_AVAILABLE
    TripSearchResponse.BookingType.TRIP_CANCELLED -> BookingStatus.TRIP_CANCELLED
}

/**
 * Builds the details screen for one trip, or returns null if any non-hidden leg is invalid. The
 * via station adds a waiting stop, the first and last items get current-location flags, and the
 * transfer count, the earliest booking and the tariff notes are collected alongside.
 */
fun TripSearchResponse.Trip.toDomainModel(
    departure: Location,
    destination: Location,
    viaStation: Location?,
): TripDetailsResult? {
    val domainLegs = (trip_legs ?: emptyList())
        .filterNot { leg -> leg.is_hidden == true }
        .map(TripSearchResponse.Leg::toValidTripLeg)

    if (domainLegs.contains(null)) {
        return null
    }

    // This call fills empty vehicle polylines on the shared TripLeg objects. toTripMapRoutes below
    // reads the same objects, so moving it after that call would leave those routes without
    // fallback lines.
    val fixedDomainLegs = domainLegs
        .filterNotNull()
        .toTripDetailsItems(viaStation)

    // Only the first and last items change. With a single item, index 0 matches first, so only the
    // departure flag is set.
    val newDomainLegs = fixedDomainLegs.mapIndexed { index, item ->
        when (index) {
            0 -> {
                item.withoutCoordinates(
                    isDeparture = true,
                    location = departure,
                )
            }
            fixedDomainLegs.lastIndex -> {
                item.withoutCoordinates(
                    isDestination = true,
                    location = destination,
                )
            }
            else -> {
                item
            }
        }
    }

    // Uses the plain legs, not the expanded items, so there is exactly one route per leg and none
    // for via stops or intermissions.
    val mapRoutes = domainLegs.filterNotNull().toTripMapRoutes()
    // transferAmount counts only intermission items marked as transfers; exits and entrances that
    // are not transfers are excluded.
    val general = GeneralTripInfo(
        header = GeneralTripInfo.Header(
            departureName = departure.locationDisplayableName,
            destinationName = destination.locationDisplayableName,
            viaStationName = viaStation?.name
        ),
        details = GeneralTripInfo.Details(
            duration = Duration.parse(duration),
            transferAmount = fixedDomainLegs.filterIsInstance<TripLegIntermission>()
                .filter { legIntermission -> legIntermission.isTransfer }.size,
            isCancelled = hasCancelledLeg() == true
        )
    )

    // Legs without a booking are skipped. sortedBy places null keys first, so a booking with no
    // bookBefore sorts ahead of dated ones.
    val bookings = domainLegs
        .filterNotNull()
        .mapNotNull { leg -> leg.booking }
        .sortedBy { booking -> booking?.bookBefore }
        .firstOrNull()

    // Uses the same tariff texts as the search summary's INFO entry, with duplicates removed by
    // text.
    val notes = tariff_fares
        .getTariffTexts()
        .map { text -> TripNote(text) }
        .distinctBy { tripNote -> tripNote.text }

    return TripDetailsResult(
        tripId = id,
        generalTripInfo = general,
        items = newDomainLegs,
        notes = notes,
        mapRoutes = mapRoutes,
        bookingInfo = bookings,
    )
}

/**
 * Only TripLegWalkOrBike items change: the chosen endpoint's flag records whether location is the
 * current location. isDeparture wins if both flags are passed. Any other item, or a call with both
 * flags false, is returned unchanged.
 */
fun TripData.withoutCoordinates(
    isDeparture: Boolean = false,
    isDestination: Boolean = false,
    location: Location,
): TripData {
    val shouldSetCurrentLocationAsCoordinate = location.isCurrentLocation()
    return when (this) {
        is TripLegWalkOrBike -> when {
            isDeparture -> copy(departureIsCurrentLocation = shouldSetCurrentLocationAsCoordinate)
            isDestination -> copy(destinationIsCurrentLocation = shouldSetCurrentLocationAsCoordinate)
            else -> this
        }
        else -> this
    }
}

/**
 * Yields an empty list when the fares, their items, or all matching descriptions are missing.
 */
private fun TripSearchResponse.TariffFares?.getTariffTexts(): List<String> {
    return this?.fare_items
        ?.filter { fareItem -> fareItem.isTariffFare() }
        ?.mapNotNull(TripSearchResponse.FareItem::description)
        ?: emptyList()
}

/**
 * Exact, case-sensitive comparison, so "message" would not match.
 */
fun TripSearchResponse.FareItem.isTariffFare(): Boolean =
    name.equals("MESSAGE", ignoreCase = false)

/**
 * Reads messages from every raw leg, hidden ones included, because trip_legs is not filtered here.
 */
private fun TripSearchResponse.Trip.getWarningTexts(): List<String?> {
    return trip_legs
        ?.flatMap { leg -> leg.messages.map(TripSearchResponse.Message::text) }
        ?: emptyList()
}

/**
 * Also reads hidden legs. Notes containing "bokas" are dropped case-insensitively, whereas
 * toTripLeg's hasInfo check uses a case-sensitive contains.
 */
private fun TripSearchResponse.Trip.getInfoTexts(): List<String> {
    return trip_legs
        ?.flatMap { leg -> leg.notes }
        ?.filterNot { note -> note.text.contains("bokas", ignoreCase = true) }
        ?.map(TripSearchResponse.Note::text)
        ?: emptyList()
}

/**
 * Produces one route per leg, in leg order. A stop gets a marker when its name equals the leg's
 * departure or destination name, so any other stop sharing such a name is marked too. Walk and
 * bike routes are drawn dotted.
 */
fun List<TripLeg>.toTripMapRoutes(): List<TripMapRoute> {
    val mapRoutes: MutableList<TripMapRoute> = mutableListOf()
    for (leg in this) {
        val routeCoordinates = leg.polyLineCoordinates
        val routeStops = leg.stops.map { stop ->
            val showMarker = (stop.name == leg.departure?.name) || (stop.name == leg.destination?.name)
            RouteStop(name = stop.name, latLng = stop.latLng, isStartOrStop = showMarker)
        }
        val shouldShowMarkers = leg.type == TripLegType.WALK || leg.type == TripLegType.BIKE

        mapRoutes.add(
            TripMapRoute(
                route = MapRoute(
                    polyline = routeCoordinates.toTypedArray(),
                    stops = routeStops,
                    gisRouteId = leg.gisRouteId,
                    dotted = shouldShowMarkers
                ),
                type = leg.type,
                line = leg.line
            )
        )
    }

    return mapRoutes
}

/**
 * Expands legs into display items. For each leg, the output order is: an optional via-station
 * waiting stop, the leg item itself, then an optional exit/entrance item and an optional change
 * item toward the next leg. The method also mutates vehicle legs that have no polyline.
 */
fun List<TripLeg>.toTripDetailsItems(viaStation: Location?): List<TripData> {
    // Holds the arrival time of the first leg that ends at the via station. It is never reset, so
    // every later leg departing from the via station gets a waiting stop.
    var arrivalTimeOnViaJunction: Instant? = null
    val legs: MutableList<TripData> = mutableListOf()

    this.forEachIndexed { index, leg ->
        if (leg.type != TripLegType.WALK &&
            leg.type != TripLegType.BIKE &&
            leg.polyLineCoordinates.isEmpty()
        ) {
            // Builds a fallback line from departure, stops and destination, in that order.
            // listOfNotNull drops missing endpoints. This assignment changes the caller's TripLeg
            // objects.
            leg.polyLineCoordinates = listOfNotNull(
                leg.departure?.coordinates,
                * leg.stops.map(Stop::latLng).toTypedArray(),
                leg.destination?.coordinates
            )
        }

        // Only the first arrival at the via station is recorded, because later matches are skipped
        // once the value is set.
        if (arrivalTimeOnViaJunction == null && viaStation.isArrivalViaStation(leg.destination)) {
            arrivalTimeOnViaJunction = leg.getArrivalTime()
        }
        val arrivalTime = arrivalTimeOnViaJunction
        // A waiting stop is added only when this leg's departure time is known. The wait is
        // computed by durationBetween, from the recorded arrival to this departure.
        if (arrivalTime != null && viaStation.isDepartureViaStation(leg.departure)) {
            leg.getDepartureTime()?.let { departureTime ->
                val waitingTime = arrivalTime.durationBetween(departureTime)
                legs.add(leg.asExtraStop(waitingTime))
            }
        }

        when (leg.type) {
            // TRSF legs reach this branch, since toTripLegType maps them to WALK. Missing endpoint
            // names become empty strings and missing coordinates become LatLng(0.0, 0.0).
            TripLegType.WALK, TripLegType.BIKE -> {
                val stops = listOf(
                    TripLegStop(
                        name = leg.departure?.name ?: "",
                        time = leg.getDepartureTimeAsLocalTimeString(),
                        latLng = leg.departure?.coordinates ?: LatLng(0.0, 0.0),
                        isStartOrStop = true
                    ),
                    TripLegStop(
                        name = leg.destination?.name ?: "",
                        time = leg.getDestinationTimeAsLocalTimeString(),
                        latLng = leg.destination?.coordinates ?: LatLng(0.0, 0.0),
                        isStartOrStop = true
                    )
                )

                val data = TripLegWalkOrBike(
                    departureName = leg.getDepartureNameOrDash(),
                    departureTime = leg.getDepartureTimeAsLocalTimeString(),
                    destinationName = leg.getDestinationNameOrDash(),
                    destinationTime = leg.getDestinationTimeAsLocalTimeString(),
                    distance = leg.distM,
                    isWalk = leg.type == TripLegType.WALK,
                    polyLineCoordinates = leg.polyLineCoordinates,
                    gisRouteId = leg.gisRouteId,
                    duration = leg.duration,
                    stops = stops,
                    type = leg.type,
                )
                legs.add(data)
            }
            else -> {
                // Intermediate stops exclude any stop named like the leg's endpoints. A late stop
                // shows its real-time departure, with the scheduled time in timeDelayed; an
                // on-time stop shows only the scheduled time.
                val stops = leg.stops
                    .filter { stop ->
                        stop.name != leg.departure?.name &&
                        stop.name != leg.destination?.name
                    }
                    .map { stop ->
                        TripLegStop(
                            name = stop.name,
                            time = if (stop.isOnTime()) stop.departureTimeAsString() else stop.rtDepartureTimeAsString(),
                            timeDelayed = if (!stop.isOnTime()) stop.departureTimeAsString() else null
                        )
                    }

                // When a delay is detected, the real time becomes the main time and the scheduled
                // time moves to the delayed field. Notes starting with "Resan måste bokas" are
                // hidden only if the leg has a booking.
                val data = TripLegGeneral(
                    departureName = leg.getDepartureNameOrDash(),
                    departureTime = if (leg.isDepartureDelayed()) leg.getRealDepartureTimeAsLocalTimeString() else leg.getDepartureTimeAsLocalTimeString(),
                    departureDelayedTime = if (leg.isDepartureDelayed()) leg.getDepartureTimeAsLocalTimeString() else null,
                    destinationName = leg.getDestinationNameOrDash(),
                    destinationTime = if (leg.isArrivalDelayed()) leg.getRealDestinationTimeAsLocalTimeString() else leg.getDestinationTimeAsLocalTimeString(),
                    destinationDelayedTime = if (leg.isArrivalDelayed()) leg.getDestinationTimeAsLocalTimeString() else null,
                    line = leg.line,
                    direction = leg.direction,
                    designation = leg.departure?.track,
                    warning = leg.messages.distinct().joinToString("\n"),
                    info = leg.notes
                        .filterNot { note ->
                            (leg.booking != null) && note.startsWith("Resan måste bokas", ignoreCase = true)
                        }
                        .distinct()
                        .joinToString("\n"),
                    stops = stops,
                    booking = leg.booking,
                    duration = leg.duration,
                    realProductName = leg.realProductName,
                    isCancelled = leg.isCancelled,
                    type = leg.type
                )
                legs.add(data)
            }
        }

        // getOrNull gives null for the last leg, so its intermission checks see no next leg.
        val nextLeg = getOrNull(index.inc())

        // Both intermissions can be added for the same pair of legs, with the exit or entrance
        // always coming before the change.
        leg.asExitOrEntrance(nextLeg)?.let { intermission -> legs.add(intermission) }
        leg.asChange(nextLeg)?.let { intermission -> legs.add(intermission) }
    }

    return legs
}

/**
 * Compares the via location's siteId, as a string, with the junction id. A null location, siteId
 * or id gives false.
 */
private fun Location?.isDepartureViaStation(origin: Juncture?): Boolean {
    return this?.siteId?.toString() != null && origin?.id != null && this.siteId.toString() == origin.id
}

/**
 * Applies the same id check as isDepartureViaStation, this time to the leg's arrival junction.
 */
private fun Location?.isArrivalViaStation(destination: Juncture?): Boolean {
    return this?.siteId?.toString() != null && destination?.id != null && this.siteId.toString() == destination.id
}

/**
 * Vehicle legs (JNY, TETA) and walk-like legs (TRSF, WALK, BIKE) use different validators; a
 * failed check returns null. The when covers every LegType, so no else branch is needed.
 */
fun TripSearchResponse.Leg.toValidTripLeg(): TripLeg? {
    return when (type) {
        TripSearchResponse.LegType.JNY, TripSearchResponse.LegType.TETA -> {
            if (TravelPlannerValidator.validateLeg(this)) {
                toTripLeg()
            } else {
                return null
            }
        }
        TripSearchResponse.LegType.TRSF, TripSearchResponse.LegType.WALK, TripSearchResponse.LegType.BIKE -> {
            if (TravelPlannerValidator.validateWalkBikeLeg(this)) {
                toTripLeg()
            } else {
                return null
            }
        }
    }
}

fun TripSearchResponse.Leg.toTripLeg(): TripLeg {
    // The leg type comes from the first journey product's category code.
    val legType = this.type.toTripLegType(this.journey_product?.firstOrNull())!!
    val firstJourneyProduct = this.journey_product?.firstOrNull()

    // Only the first polyline is used. A missing line designation becomes an empty string. A
    // booking without a type gets NOT_AVAILABLE. hasInfo matches "bokas" case-sensitively.
    return TripLeg(
        departure = this.origin.toJuncture(),
        destination = this.destination.toJuncture(),
        type = legType,
        distM = distance?.toString(), // distance is in meters
        line = Line(
            transportType = legType.toTransportType(),
            lineNumber = firstJourneyProduct?.line_designation ?: "",
            journeyNumber = firstJourneyProduct?.journey_number,
            name = firstJourneyProduct?.journey_product_name
        ),
        stops = this.stops.map(TripSearchResponse.Stop::toLegStop),
        direction = this.journey_product?.firstOrNull()?.direction_text,
        messages = this.messages.map { it.text },
        notes = this.notes.map { it.text },
        polyLineCoordinates = this.polyline?.firstOrNull()?.toLatLongList() ?: emptyList(),
        gisRouteId = this.gis_route_id,
        booking = this.booking?.let { booking ->
            Booking(
                href = booking.url,
                status = booking.type?.toDomain() ?: BookingStatus.NOT_AVAILABLE,
                bookBefore = booking.datetime
            )
        },
        duration = Duration.parse(this.duration), // Expected ISO 8601 string. Format PnYnMnDTnHnMnS (e.g. ”PT6M50S” for six minutes and fifty seconds).
        realProductName = firstJourneyProduct?.journey_product_name,
        isCancelled = this.isCancelled(),
        hasWarning = this.messages.isNotEmpty(),
        hasInfo = this.notes.any { note -> !note.text.contains("bokas") },
    )
}

/**
 * WALK and TRSF both become WALK. For vehicle legs, the category code is looked up by constant
 * name, so "BUS" gives BUS and a missing code gives UNKNOWN. An unmatched code makes valueOf
 * throw; the exception is logged and null is returned.
 */
fun TripSearchResponse.LegType.toTripLegType(journeyProduct: TripSearchResponse.Product?): TripLegType? {
    return when (this) {
        TripSearchResponse.LegType.WALK, TripSearchResponse.LegType.TRSF -> TripLegType.WALK
        TripSearchResponse.LegType.BIKE -> TripLegType.BIKE
        TripSearchResponse.LegType.JNY, TripSearchResponse.LegType.TETA -> {
            try {
                TripLegType.valueOf(journeyProduct?.product_category_code ?: "UNKNOWN")
            } catch (e: Exception) {
                Timber.i("WARNING: journeyProduct?.productCategoryCode ${journeyProduct}?.productCategoryCode")
                null
            }
        }
    }
}

/**
 * Scheduled times fill the plain fields and expected times fill the real-time fields, each
 * converted to an Instant only when present.
 */
private fun TripSearchResponse.Stop.toLegStop(): Stop {
    return Stop(
        name = this.place.getName(),
        latLng = this.place.getSiteLatLng(),
        timeDeparture = this.timing.departure_scheduled_datetime?.toInstant(),
        timeArrival = this.timing.arrival_scheduled_datetime?.toInstant(),
        realTimeDeparture = this.timing.departure_expected_datetime?.toInstant(),
        realTimeArrival = this.timing.arrival_expected_datetime?.toInstant()
    )
}

/**
 * localTime keeps the raw text, preferring the expected time over the scheduled one. A blank track
 * becomes null. isExitOrEntrance is true whenever the site has an entrance point.
 */
fun TripSearchResponse.TimeAndPlace.toJuncture(): Juncture {
    val siteData = this.place.site
    return Juncture(
        name = this.place.getName(),
        isExitOrEntrance = siteData?.entrance_point != null,
        time = this.timing.scheduled_datetime?.toInstant(),
        realTime = this.timing.expected_datetime?.toInstant(),
        localTime = this.timing.expected_datetime ?: this.timing.scheduled_datetime,
        track = siteData?.stop_point?.designation?.takeIf { it.isNotBlank() },
        id = siteData?.id?.toString(),
        coordinates = this.place.getSiteLatLng()
    )
}

/**
 * For a site, the stop-point name is preferred over the entrance-point name. A missing name
 * becomes an empty string.
 */
private fun TripSearchResponse.Place.getName(): String {
    return when (this.type) {
        TripSearchResponse.PlaceType.ADDRESS -> this.address?.name ?: ""
        TripSearchResponse.PlaceType.POI -> this.poi?.name ?: ""
        TripSearchResponse.PlaceType.SITE -> this.site?.stop_point?.name ?: this.site?.entrance_point?.name ?: ""
        TripSearchResponse.PlaceType.HAILING_LINK -> this.hailing_link?.name ?: ""
    }
}

/**
 * Each missing latitude or longitude falls back to 0.0 on its own, so a place can end up with only
 * one real coordinate.
 */
fun TripSearchResponse.Place.getSiteLatLng(): LatLng {
    return when (this.type ) {
        TripSearchResponse.PlaceType.ADDRESS -> LatLng(this.address?.latitude ?: 0.0, this.address?.longitude ?: 0.0)
        TripSearchResponse.PlaceType.POI -> LatLng(this.poi?.latitude ?: 0.0, this.poi?.longitude ?: 0.0)
        TripSearchResponse.PlaceType.SITE -> LatLng(this.site?.latitude ?: 0.0, this.site?.longitude ?: 0.0)
        TripSearchResponse.PlaceType.HAILING_LINK -> LatLng(this.hailing_link?.latitude ?: 0.0, this.hailing_link?.longitude ?: 0.0)
    }
}

/**
 * Converts a single polyline's points, in order.
 */
fun TripSearchResponse.Polyline.toLatLongList(): List<LatLng> {
    return coordinates.map { coordinate ->
        LatLng(coordinate.lat, coordinate.long)
    }
}

/**
 * Concatenates the points of all polylines, in list order, into one list.
 */
fun List<TripSearchResponse.Polyline>.toLatLongList(): List<LatLng> {
    return flatMap { polyline ->
        polyline.coordinates.map { coordinate ->
            LatLng(coordinate.lat, coordinate.long)
        }
    }
}

/**
 * Several leg types share a transport type: NARBUSS maps to BUS, SHIP to FERRY, and UNKNOWN to
 * METRO.
 */
fun TripLegType.toTransportType(): TransportType {
    return when (this) {
        TripLegType.WALK -> TransportType.WALK
        TripLegType.BIKE -> TransportType.BIKE
        TripLegType.BUS, TripLegType.NARBUSS -> TransportType.BUS
        TripLegType.FERRY, TripLegType.SHIP -> TransportType.FERRY
        TripLegType.TRAM -> TransportType.TRAM
        TripLegType.METRO -> TransportType.METRO
        TripLegType.TRAIN -> TransportType.TRAIN
        TripLegType.UNKNOWN -> TransportType.METRO
    }
}
