/*
 * Extension helpers that turn trip-detail legs, junctures and stops into display strings and
 * derived values. They produce HH:mm times that fall back to an empty string, names that fall back
 * to a dash, delay flags, localized mode names, and the intermission or extra-stop items placed
 * between consecutive legs. The effective time at either end of a leg is its real time when that
 * differs from the timetable time, otherwise the timetable time, and change durations are built
 * from those effective times. The intermission builders look at the current leg together with the
 * following one; with a null next leg both return null.
 */
package com.sl.slbiljetter.repositories.converters

import android.content.Context
import com.sl.slbiljetter.domain.journey.tripdetails.response.Juncture
import com.sl.slbiljetter.domain.journey.tripdetails.response.Stop
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLeg
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegExtraStop
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegIntermission
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType
import com.sl.slbiljetter.repositories.R
import com.sl.slbiljetter.sharedresources.asString
import com.sl.slbiljetter.sharedresources.toLocalDateTimeForStockholmZone
import java.time.Duration
import java.time.Instant

/**
 * Timetable departure formatted as HH:mm through asString; an empty string when the departure or
 * its time is missing, so callers can bind it straight to text.
 */
fun TripLeg.getDepartureTimeAsLocalTimeString(): String {
	return departure?.time?.let { instant ->
		instant.asString("HH:mm")
	} ?: ""
}

/**
 * Same pattern as above but reading realTime; empty when the real-time value is null.
 */
fun TripLeg.getRealDepartureTimeAsLocalTimeString(): String {
	return departure?.realTime?.let { instant ->
		instant.asString("HH:mm")
	} ?: ""
}

/**
 * A missing destination or a missing name shows as a dash instead of an empty string.
 */
fun TripLeg.getDestinationNameOrDash(): String {
	return destination?.name ?: "-"
}

fun TripLeg.getDepartureNameOrDash(): String {
	return departure?.name ?: "-"
}

fun TripLeg.isDepartureDelayed(): Boolean {
	return isDelayed(
		realTime = departure?.realTime,
		regularTime = departure?.time
	)
}

fun TripLeg.isArrivalDelayed(): Boolean {
	return isDelayed(
		realTime = destination?.realTime,
		regularTime = destination?.time
	)
}

/**
 * Effective arrival: the real time when it differs from the timetable time, else the timetable
 * time, which may itself be null.
 */
fun TripLeg.getArrivalTime(): Instant? {
	return if (this.isArrivalDelayed()) {
		destination?.realTime
	} else {
		destination?.time
	}
}

fun TripLeg.getDepartureTime(): Instant? {
	return if (this.isDepartureDelayed()) {
		departure?.realTime
	} else {
		departure?.time
	}
}

/**
 * Any difference counts, early or late: realTime 08:05 against 08:00 gives true, 07:58 against
 * 08:00 also gives true, and a real time with a null timetable time gives true as well.
 */
private fun isDelayed(
	realTime: Instant?,
	regularTime: Instant?
): Boolean {
	// True if realTime is not null and not equal to regular time
	return (realTime != null && realTime != regularTime)
}

/**
 * Destination counterparts of the departure formatters, with the same empty-string fallback.
 */
fun TripLeg.getDestinationTimeAsLocalTimeString(): String {
	return destination?.time?.let { instant ->
		instant.asString("HH:mm")
	} ?: ""
}

fun TripLeg.getRealDestinationTimeAsLocalTimeString(): String {
	return destination?.realTime?.let { instant ->
		instant.asString("HH:mm")
	} ?: ""
}

/**
 * FERRY and SHIP share one label; any constant outside the listed ones, such as BIKE, yields null,
 * matching what isValidType reports as invalid.
 */
fun TripLegType.getNameForType(context: Context): String? =
	when (this) {
		TripLegType.METRO ->
			context.getString(R.string.metro)

		TripLegType.TRAIN ->
			context.getString(R.string.train)

		TripLegType.TRAM ->
			context.getString(R.string.tram)

		TripLegType.BUS ->
			context.getString(R.string.bus)

		TripLegType.FERRY, TripLegType.SHIP ->
			context.getString(R.string.ferry)

		TripLegType.WALK ->
			context.getString(R.string.walk)

		TripLegType.UNKNOWN ->
			context.getString(R.string.unknown)

		else -> {
			null
		}
	}

/**
 * Must list the same constants as getNameForType so that every valid type has a label; asChange
 * relies on this check.
 */
fun TripLegType.isValidType(): Boolean =
	when (this) {
		TripLegType.METRO,
		TripLegType.TRAIN,
		TripLegType.TRAM,
		TripLegType.BUS,
		TripLegType.FERRY,
		TripLegType.SHIP,
		TripLegType.WALK,
		TripLegType.UNKNOWN -> {
			true
		}

		else -> false
	}

/**
 * Examines this (current) leg and the next leg in sequence to determine
 *  if a transport terminal or an indoor section for arrival/departure is
 *  being entered or exited.
 **/
fun TripLeg.asExitOrEntrance(
	nextLeg: TripLeg?
): TripLegIntermission? {
	val itemType = this.type
	val itemDestination: Juncture? = this.destination

	// True if this leg is exiting an arrival/departure area
	val isExit: Boolean =
		itemType == TripLegType.WALK &&
				itemDestination != null &&
				itemDestination.isExitOrEntrance

	// True if this leg is inside an arrival/departure area
	val isInArrivalArea: Boolean = (
			itemType == TripLegType.METRO ||
					itemType == TripLegType.TRAIN
			)

	val nextItemType: TripLegType? = nextLeg?.type
	val nextItemDepartureJuncture: Juncture? = nextLeg?.departure

	// True if the next item is entering an arrival/departure area
	val isEntry: Boolean =
		nextItemType == TripLegType.WALK &&
				nextItemDepartureJuncture?.isExitOrEntrance == true

	// True if the next item moves to another leg inside an arrival/departure area
	val isMovingToAnotherInAreaLeg: Boolean = (
			nextItemType == TripLegType.METRO ||
					nextItemType == TripLegType.TRAIN
			)

	// Final result
	var resultItem: TripLegIntermission? = null

	// First rule: this leg walks out to an exit or entrance juncture and the next leg is metro or
	// train, so the item takes this leg's destination name. This leg must be WALK here but METRO
	// or TRAIN for the second rule, so the two rules never both match.
	if (isExit &&
		isMovingToAnotherInAreaLeg &&
		itemDestination?.name != null
	) {
		resultItem = TripLegIntermission(
			title = itemDestination.name,
			isEntrance = true,
			type = this.type
		)
	}

	// The first match takes precedence
	if (resultItem == null &&
		isEntry &&
		isInArrivalArea &&
		nextItemDepartureJuncture?.name != null
	) {
		// Named after the next leg's departure juncture; no item is built when that name is
		// missing.
		resultItem = TripLegIntermission(
			title = nextItemDepartureJuncture?.name.orEmpty(),
			isExit = true,
			type = this.type
		)
	}

	// Null when neither rule matches, which includes every call with a null nextLeg.
	return resultItem
}

fun TripLeg.asChange(
	nextLeg: TripLeg?
): TripLegIntermission? {
	return nextLeg?.let { nextLeg ->
		val nextItemType = nextLeg.type

		// A transfer is only produced for a next leg of a labelled type other than WALK; it
		// carries the next leg's type and the wait from getChangeTimeDuration.
		if (nextItemType.isValidType() &&
			nextItemType != TripLegType.WALK &&
			nextItemType != TripLegType.BIKE
		) {
			TripLegIntermission(
				isTransfer = true,
				duration = this.getChangeTimeDuration(nextLeg),
				type = nextItemType
			)
		} else null
	}
}


/**
 * Wait between this leg's effective arrival and the next leg's effective departure, both converted
 * to Stockholm local date-time; null if either is missing.
 */
private fun TripLeg.getChangeTimeDuration(nextLeg: TripLeg): Duration? {
	val startTime = nextLeg.getDepartureTime()?.toLocalDateTimeForStockholmZone()
	val endTime = this.getArrivalTime()?.toLocalDateTimeForStockholmZone()

	return if (startTime != null && endTime != null) {
		// Arrival 08:10 and next departure 08:17 give seven minutes; a next departure before the
		// arrival gives a negative duration.
		Duration.between(endTime, startTime)
	} else {
		null
	}
}

/**
 * Labels the extra stop with this leg's departure name, or a dash, and takes the duration from the
 * caller.
 */
fun TripLeg.asExtraStop(
	durationBetween: Duration
): TripLegExtraStop {
	return TripLegExtraStop(
		text = this.getDepartureNameOrDash(),
		type = this.type,
		duration = durationBetween
	)
}

/**
 * A null track and the value "0" both count as having no track designation.
 */
fun Juncture.hasTrackDesignation(): Boolean {
	return this.track != null && this.track != "0"
}

/**
 * On time when there is no real-time arrival or it equals the timetable arrival, so missing live
 * data reads as on time.
 */
fun Stop.isOnTime(): Boolean {
	return this.realTimeArrival == null || this.realTimeArrival == this.timeArrival
}

/**
 * Both formatters read the arrival fields, timeArrival here and realTimeArrival below, each as
 * HH:mm or an empty string when null.
 */
fun Stop.departureTimeAsString(): String {
	return this.timeArrival?.let { instant ->
		instant.asString("HH:mm")
	} ?: ""
}

fun Stop.rtDepartureTimeAsString(): String {
	return this.realTimeArrival?.let { instant ->
		instant.asString("HH:mm")
	} ?: ""
}
