package com.sl.slbiljetter.repositories.converters

import android.content.Context
import com.sl.slbiljetter.commons.data.appdomain.journey.searchtrip.temporalpicker.DateAndTimeOption
import com.sl.slbiljetter.commons.data.appdomain.journey.searchtrip.temporalpicker.Option
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.Juncture as AppJuncture
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.Product
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.SearchTripResult
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.Stop as AppStop
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TimeParamType
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripData
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLeg as AppTripLeg
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLegType as AppTripLegType
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResponse
import com.sl.slbiljetter.domain.journey.tripdetails.response.Juncture
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLeg
import com.sl.slbiljetter.repositories.journey.location.toAppDomain
import com.sl.slbiljetter.commons.data.appdomain.TravelFilter as AppTravelFilter
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.DateAndTimeParameters as AppDateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.request.TimeParamType as DomainTimeParamType

/**
 * Between the trip-search types of the repositories and the app-domain ones that the data-binding
 * trip-search screen (journey/ui/fragments/searchtrip/SearchTripFragment) holds.
 */
fun AppDateAndTimeParameters.asDateAndTimeOption() = DateAndTimeOption(
    when (timeParamType) {
        TimeParamType.NOW -> Option.NOW
        TimeParamType.EARLIEST_DEPARTURE -> Option.DEPARTURE
        TimeParamType.LATEST_ARRIVAL -> Option.ARRIVAL
    },
    instant
)

fun DateAndTimeOption.asDateAndTimeParameters() = AppDateAndTimeParameters(
    when (option) {
        Option.NOW -> TimeParamType.NOW
        Option.DEPARTURE -> TimeParamType.EARLIEST_DEPARTURE
        Option.ARRIVAL -> TimeParamType.LATEST_ARRIVAL
    },
    dateAndTime
)

fun AppDateAndTimeParameters.toDomain(context: Context) =
    DateAndTimeParameters(DomainTimeParamType.valueOf(timeParamType.name), instant, context)

/**
 * The stored filter as the app-domain filter. Walk and bike distances have no counterpart there
 * and keep its defaults.
 */
fun TravelFilter.toAppDomain() = AppTravelFilter(
    viaId = viaId ?: 0, viaName = viaSearchableLocation?.name,
    viaSearchableLocation = viaSearchableLocation?.toAppDomain(),
    addressToStopTravelMethod = addressToStopTravelMethod, includeMetro = includeMetro,
    includeBus = includeBus, includeCommuterTrain = includeCommuterTrain, includeBoat = includeBoat,
    includeTram = includeTram, includeLightRail = includeLightRail,
    includeLocalTraffic = includeLocalTraffic, excludedLines = excludedLines,
    linesExclude = linesExclude, nbrMaxChanges = nbrMaxChanges, extraTime = extraTime,
    extraViaTime = extraViaTime,
)

/**
 * The trips of a search as app-domain trips; the search's context strings become the tokens that
 * fetch earlier and later trips.
 */
fun SearchTripResponse.toAppDomain() = SearchTripResult(
    trips = trips.map { trip -> TripData(trip.legs.map { it.toAppDomain() }, trip.duration) },
    pastTripsToken = previousTripsContext,
    futureTripsToken = futureTripsContext,
    departure = departure.toSearchableLocation().toAppDomain(),
    destination = destination.toSearchableLocation().toAppDomain(),
    viaStation = viaStation?.toSearchableLocation()?.toAppDomain(),
)

/**
 * The line's number and product name become the product; this version marks no Waxholmsbolaget
 * line, and hides no leg.
 */
fun TripLeg.toAppDomain() = AppTripLeg(
    origin = departure?.toAppDomain(),
    destination = destination?.toAppDomain(),
    type = AppTripLegType.valueOf(type.name),
    distM = distM,
    product = Product(line.name, line.lineNumber, false),
    stops = stops.map {
        AppStop(it.name, it.latLng, it.timeDeparture, it.timeArrival, it.realTimeDeparture, it.realTimeArrival)
    },
    direction = direction,
    hide = false,
    messages = messages,
    notes = notes,
    polyLineCoordinates = polyLineCoordinates,
)

/** A juncture without a track gets "0", the app-domain value for no track designation. */
private fun Juncture.toAppDomain() = AppJuncture(name, isExitOrEntrance, time, realTime, track ?: "0", id)
