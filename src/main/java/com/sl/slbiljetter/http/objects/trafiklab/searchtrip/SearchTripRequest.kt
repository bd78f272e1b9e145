/*
 * Turns a trip search's options into the query parameters for the request. The constructor fixes
 * the derived values up front: the language, coordinates blanked when a stop id is given, and two
 * flags fixed at "1". toQueryMap then copies each value under its parameter name through
 * safeAssign, which drops nulls so unused options are left out rather than sent empty.
 */
package com.sl.slbiljetter.http.objects.trafiklab.searchtrip

import com.sl.slbiljetter.commons.util.LanguageUtils

/**
 * Parameter names used as keys in the map from toQueryMap; each constant is written by exactly one
 * safeAssign call.
 */
private const val LANG = "lang"
private const val DEPARTURE_ID = "originid"
private const val DESTINATION_ID = "destid"
private const val DEPARTURE_LATITUDE = "originCoordLat"
private const val DEPARTURE_LONGITUDE = "originCoordLong"
private const val DESTINATION_LATITUDE = "destCoordLat"
private const val DESTINATION_LONGITUDE = "destCoordLong"
private const val VIA_ID = "viaId"
private const val MIN_CHANGE_TIME = "minChangeTime"
private const val MAX_CHANGE = "maxChange"
private const val DATE = "date"
private const val TIME = "time"
private const val IS_SEARCH_FOR_ARRIVAL_TIME = "searchforarrival"
private const val PRODUCTS = "products"
private const val LINES = "lines"
private const val PAST_OR_FUTURE_QUERY_TOKEN = "context"
private const val PASSLIST = "passlist"
private const val POLY = "poly"
private const val ORIGIN_WALK = "originWalk"
private const val DEST_WALK = "destWalk"
private const val ORIGIN_BIKE = "originBike"
private const val DEST_BIKE = "destBike"

data class SearchTripRequest(
    val departureLatitude: String?,
    val departureLongitude: String?,
    val destinationLatitude: String?,
    val destinationLongitude: String?,
    val departureId: Int?,
    val destinationId: Int?,
    val viaId: String?,
    val minChangeTime: String?,
    val maxChange: String?,
    val date: String,
    val time: String,
    val isSearchForArrivalTime: String?,
    val products: String?,
    val lines: String?,
    val pastOrFutureTripQueryToken: String?,
    val originWalk: String?,
    val destWalk: String?,
    val originBike: String?,
    val destBike: String?,
) {
    /**
     * Resolved once when the request is constructed, not on each toQueryMap call; a null result
     * means no lang key is sent.
     */
    private val lang: String? = LanguageUtils.getSupportedLanguage()
    // Coordinates are only sent when no stop id is given
    private val safeDepartureLatitude: String? = if (departureId != null) null else departureLatitude
    private val safeDepartureLongitude: String? = if (departureId != null) null else departureLongitude
    /**
     * Example: destinationId null with destinationLatitude "59.33" sends destCoordLat=59.33, while
     * destinationId 9001 sends only destid=9001.
     */
    private val safeDestinationLatitude: String? = if (destinationId != null) null else destinationLatitude
    private val safeDestinationLongitude: String? = if (destinationId != null) null else destinationLongitude
    /**
     * Both are fixed at "1", so passlist and poly appear in every map.
     */
    private val passlist: String = "1"
    private val poly: String = "1"

    /**
     * Builds a new map on each call, with keys in the order of the calls below since mutableMapOf
     * keeps insertion order.
     */
    fun toQueryMap(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params.safeAssign(LANG, lang)
        // A null id leaves originid out, which is the case where the departure coordinates above
        // are sent instead.
        params.safeAssign(DEPARTURE_ID, departureId?.toString())
        params.safeAssign(DEPARTURE_LATITUDE, safeDepartureLatitude)
        params.safeAssign(DEPARTURE_LONGITUDE, safeDepartureLongitude)
        params.safeAssign(DESTINATION_ID, destinationId?.toString())
        params.safeAssign(DESTINATION_LATITUDE, safeDestinationLatitude)
        params.safeAssign(DESTINATION_LONGITUDE, safeDestinationLongitude)
        params.safeAssign(VIA_ID, viaId)
        params.safeAssign(MIN_CHANGE_TIME, minChangeTime)
        params.safeAssign(MAX_CHANGE, maxChange)
        // date and time are non-nullable, so these two keys are always present.
        params.safeAssign(DATE, date)
        params.safeAssign(TIME, time)
        params.safeAssign(IS_SEARCH_FOR_ARRIVAL_TIME, isSearchForArrivalTime)
        params.safeAssign(PRODUCTS, products)
        params.safeAssign(LINES, lines)
        params.safeAssign(PAST_OR_FUTURE_QUERY_TOKEN, pastOrFutureTripQueryToken)
        params.safeAssign(PASSLIST, passlist)
        params.safeAssign(POLY, poly)
        params.safeAssign(ORIGIN_WALK, originWalk)
        params.safeAssign(DEST_WALK, destWalk)
        params.safeAssign(ORIGIN_BIKE, originBike)
        params.safeAssign(DEST_BIKE, destBike)

        return params
    }

    /**
     * Only null is skipped; an empty string is still stored, and as every key here is distinct no
     * value overwrites another.
     */
    private fun MutableMap<String, String>.safeAssign(key: String, value: String?) {
        if (value != null) {
            this[key] = value
        }
    }
}
