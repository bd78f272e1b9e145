package com.sl.slbiljetter.repositories.converters

import com.sl.slbiljetter.commons.data.appdomain.searchtrip.Juncture
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.Stop
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLeg
import com.sl.slbiljetter.commons.util.asString
import java.time.Instant

/**
 * The converters of SearchTripConverters.kt for the app-domain TripLeg and Stop that the
 * data-binding journey screens use (origin is the leg's departure juncture).
 */
fun TripLeg.getDepartureTimeAsLocalTimeString(): String = origin?.time?.asString("HH:mm") ?: ""

fun TripLeg.getRealDepartureTimeAsLocalTimeString(): String = origin?.realTime?.asString("HH:mm") ?: ""

fun TripLeg.getDestinationTimeAsLocalTimeString(): String = destination?.time?.asString("HH:mm") ?: ""

fun TripLeg.getRealDestinationTimeAsLocalTimeString(): String = destination?.realTime?.asString("HH:mm") ?: ""

fun TripLeg.getDepartureNameOrDash(): String = origin?.name ?: "-"

fun TripLeg.getDestinationNameOrDash(): String = destination?.name ?: "-"

/** A missing real time counts as not delayed. */
fun TripLeg.isDepartureDelayed(): Boolean = origin?.realTime.let { it != null && it != origin?.time }

fun TripLeg.isArrivalDelayed(): Boolean = destination?.realTime.let { it != null && it != destination?.time }

fun TripLeg.getDepartureTime(): Instant? = if (isDepartureDelayed()) origin?.realTime else origin?.time

fun TripLeg.getArrivalTime(): Instant? = if (isArrivalDelayed()) destination?.realTime else destination?.time

/** A missing real-time arrival counts as on time. */
fun Stop.isOnTime(): Boolean = realTimeArrival == null || realTimeArrival == timeArrival

fun Stop.arrivalTimeAsString(): String = timeArrival?.asString("HH:mm") ?: ""

fun Stop.rtArrivalTimeAsString(): String = realTimeArrival?.asString("HH:mm") ?: ""

fun Juncture.hasTrackDesignation(): Boolean = track != "0"
