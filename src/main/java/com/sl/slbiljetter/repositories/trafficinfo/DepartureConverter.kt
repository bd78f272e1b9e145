/*
 * Maps real-time departure entries from the transit response into the app's Departure model.
 * asDeparture picks one of six builders by transport type, and sends trams whose line group is
 * listed in groupOfLinesLightRail to the light-rail builder. Each builder copies the stop and line
 * fields, converts deviations, and derives the expected time through parseExpectedDepartureTime.
 * That function prefers the response's expected timestamp, then a time read from the sanitized
 * display string, then the timetable time. The private helpers share the Stockholm-zoned ISO
 * formatter and read the display-string markers "nu" and "min".
 */
package com.sl.slbiljetter.repositories.trafficinfo

import com.sl.slbiljetter.commons.data.appdomain.journey.ConsequenceType
import com.sl.slbiljetter.commons.data.appdomain.journey.Deviation
import com.sl.slbiljetter.commons.data.appdomain.journey.departure.Departure
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType
import com.sl.slbiljetter.commons.util.asDateTimeFormatter
import com.sl.slbiljetter.commons.util.toInstantOrNull
import com.sl.slbiljetter.http.objects.trafiklab.RealTimeInfoResponse
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * A display string equal to this maps to the current instant in
 * convertSanitizedDisplayTimeToInstant.
 */
private const val DISPLAY_TIME_NOW = "nu"
/**
 * Suffix marking a relative count such as "5 min"; the digits in the string are added to now as
 * minutes.
 */
private const val DISPLAY_TIME_MIN = "min"
/**
 * The pattern has no offset, so the zone attached here is what lets an offset-free timestamp such
 * as 08:15:00 be read as Stockholm wall-clock time.
 */
private val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    .withZone(ZoneId.of("Europe/Stockholm"))
/**
 * Matched exactly against a tram's groupOfLine; a null or unlisted group keeps the entry a plain
 * tram.
 */
private val groupOfLinesLightRail = listOf(
        "Roslagsbanan",
        "Saltsjöbanan",
        "Nockebybanan"
)

fun RealTimeInfoResponse.TransportType.asDeparture(): Departure {
    return when (this) {
        is RealTimeInfoResponse.TransportType.Bus -> asDepartureBus()
        is RealTimeInfoResponse.TransportType.Metro -> asDepartureMetro()
        is RealTimeInfoResponse.TransportType.Ship -> asDepartureShip()
        is RealTimeInfoResponse.TransportType.Train -> asDepartureTrain()
        is RealTimeInfoResponse.TransportType.Tram -> {
            // Light-rail lines arrive as Tram entries, so the line group alone decides between
            // LIGHT_RAIL and TRAM.
            if (groupOfLinesLightRail.contains(this.groupOfLine)) asDepartureLightRail()
            else asDepartureTram()
        }
    }
}

/**
 * Builds a BUS departure. The sanitized display time is computed once and serves both as the shown
 * text and as the middle fallback for the expected time. A deviation's consequenceType is mapped
 * by enum name, so a null type stays null. A name missing from ConsequenceType makes valueOf throw
 * IllegalArgumentException, which fails the whole conversion.
 */
fun RealTimeInfoResponse.TransportType.Bus.asDepartureBus(): Departure {
    val displayTime = with(RealTimeInfoResponse) { sanitizedDisplayTime }
    val timeExpected = parsedTimeExpected
    val timeSchedule = parsedTimeScheduled
    return Departure(
            stopAreaName = stopAreaName,
            stopPointNumber = stopPointNumber,
            stopPointDesignation = stopPointDesignation,
            lineNumber = lineNumber,
            destination = destination,
            timeScheduled = timeSchedule,
            timeExpected = timeExpected.parseExpectedDepartureTime(displayTime, timeSchedule),
            displayTime = displayTime,
            isUnreliableDepartureTime = with(RealTimeInfoResponse) { isUnreliableTime },
            isCancelledDeparture = with(RealTimeInfoResponse) { isCancelled },
            transportType = TransportType.BUS,
            deviations = deviations.map { deviationItem ->
                Deviation(
                        importanceLevel = deviationItem.importanceLevel,
                        text = deviationItem.text,
                        consequenceType = deviationItem.consequenceType?.name?.let {
                            ConsequenceType.valueOf(deviationItem.consequenceType!!.name)
                        }
                )
            }
    )
}

/**
 * Same mapping as the bus builder, tagged METRO.
 */
fun RealTimeInfoResponse.TransportType.Metro.asDepartureMetro(): Departure {
    val displayTime = with(RealTimeInfoResponse) { sanitizedDisplayTime }
    val timeExpected = parsedTimeExpected
    val timeSchedule = parsedTimeScheduled
    return Departure(
            stopAreaName = stopAreaName,
            stopPointNumber = stopPointNumber,
            stopPointDesignation = stopPointDesignation,
            lineNumber = lineNumber,
            destination = destination,
            timeScheduled = timeSchedule,
            timeExpected = timeExpected.parseExpectedDepartureTime(displayTime, timeSchedule),
            displayTime = displayTime,
            isUnreliableDepartureTime = with(RealTimeInfoResponse) { isUnreliableTime },
            isCancelledDeparture = with(RealTimeInfoResponse) { isCancelled },
            transportType = TransportType.METRO,
            deviations = deviations.map { deviationItem ->
                Deviation(
                        importanceLevel = deviationItem.importanceLevel,
                        text = deviationItem.text,
                        consequenceType = deviationItem.consequenceType?.name?.let {
                            ConsequenceType.valueOf(deviationItem.consequenceType!!.name)
                        }
                )
            }
    )
}

/**
 * Tagged FERRY. The sanitized display time still feeds the expected-time fallback, even though the
 * shown text is the raw value.
 */
fun RealTimeInfoResponse.TransportType.Ship.asDepartureShip(): Departure {
    val displayTime = with(RealTimeInfoResponse) { sanitizedDisplayTime }
    val timeExpected = parsedTimeExpected
    val timeSchedule = parsedTimeScheduled
    return Departure(
            stopAreaName = stopAreaName,
            stopPointNumber = stopPointNumber,
            stopPointDesignation = stopPointDesignation,
            lineNumber = lineNumber,
            destination = destination,
            timeScheduled = timeSchedule,
            timeExpected = timeExpected.parseExpectedDepartureTime(displayTime, timeSchedule),
            // Ferries show the raw display time, not the sanitized one
            displayTime = this.displayTime,
            isUnreliableDepartureTime = with(RealTimeInfoResponse) { isUnreliableTime },
            isCancelledDeparture = with(RealTimeInfoResponse) { isCancelled },
            transportType = TransportType.FERRY,
            deviations = deviations.map { deviationItem ->
                Deviation(
                        importanceLevel = deviationItem.importanceLevel,
                        text = deviationItem.text,
                        consequenceType = deviationItem.consequenceType?.name?.let {
                            ConsequenceType.valueOf(deviationItem.consequenceType!!.name)
                        }
                )
            }
    )
}

/**
 * asDeparture calls this for trams outside the light-rail line groups; the result is tagged TRAM.
 */
fun RealTimeInfoResponse.TransportType.Tram.asDepartureTram(): Departure {
    val displayTime = with(RealTimeInfoResponse) { sanitizedDisplayTime }
    val timeExpected = parsedTimeExpected
    val timeSchedule = parsedTimeScheduled
    return Departure(
            stopAreaName = stopAreaName,
            stopPointNumber = stopPointNumber,
            stopPointDesignation = stopPointDesignation,
            lineNumber = lineNumber,
            destination = destination,
            timeScheduled = timeSchedule,
            timeExpected = timeExpected.parseExpectedDepartureTime(displayTime, timeSchedule),
            displayTime = displayTime,
            isUnreliableDepartureTime = with(RealTimeInfoResponse) { isUnreliableTime },
            isCancelledDeparture = with(RealTimeInfoResponse) { isCancelled },
            transportType = TransportType.TRAM,
            deviations = deviations.map { deviationItem ->
                Deviation(
                        importanceLevel = deviationItem.importanceLevel,
                        text = deviationItem.text,
                        consequenceType = deviationItem.consequenceType?.name?.let {
                            ConsequenceType.valueOf(deviationItem.consequenceType!!.name)
                        }
                )
            }
    )
}

/**
 * asDeparture calls this for Tram entries whose groupOfLine is in groupOfLinesLightRail. The entry
 * is mapped like a tram but tagged LIGHT_RAIL.
 */
fun RealTimeInfoResponse.TransportType.Tram.asDepartureLightRail(): Departure {
    val displayTime = with(RealTimeInfoResponse) { sanitizedDisplayTime }
    val timeExpected = parsedTimeExpected
    val timeSchedule = parsedTimeScheduled
    return Departure(
            stopAreaName = stopAreaName,
            stopPointNumber = stopPointNumber,
            stopPointDesignation = stopPointDesignation,
            lineNumber = lineNumber,
            destination = destination,
            timeScheduled = timeSchedule,
            timeExpected = timeExpected.parseExpectedDepartureTime(displayTime, timeSchedule),
            displayTime = displayTime,
            isUnreliableDepartureTime = with(RealTimeInfoResponse) { isUnreliableTime },
            isCancelledDeparture = with(RealTimeInfoResponse) { isCancelled },
            transportType = TransportType.LIGHT_RAIL,
            deviations = deviations.map { deviationItem ->
                Deviation(
                        importanceLevel = deviationItem.importanceLevel,
                        text = deviationItem.text,
                        consequenceType = deviationItem.consequenceType?.name?.let {
                            ConsequenceType.valueOf(deviationItem.consequenceType!!.name)
                        }
                )
            }
    )
}

/**
 * The only builder that passes secondaryDestinationName, so departures from the other builders
 * keep that field at its default.
 */
fun RealTimeInfoResponse.TransportType.Train.asDepartureTrain(): Departure {
    val displayTime = with(RealTimeInfoResponse) { sanitizedDisplayTime }
    val timeExpected = parsedTimeExpected
    val timeSchedule = parsedTimeScheduled
    return Departure(
            stopAreaName = stopAreaName,
            stopPointNumber = stopPointNumber,
            stopPointDesignation = stopPointDesignation,
            lineNumber = lineNumber,
            destination = destination,
            timeScheduled = timeSchedule,
            timeExpected = timeExpected.parseExpectedDepartureTime(displayTime, timeSchedule),
            displayTime = displayTime,
            isUnreliableDepartureTime = with(RealTimeInfoResponse) { isUnreliableTime },
            isCancelledDeparture = with(RealTimeInfoResponse) { isCancelled },
            transportType = TransportType.TRAIN,
            secondaryDestinationName = secondaryDestinationName,
            deviations = deviations.map { deviationItem ->
                Deviation(
                        importanceLevel = deviationItem.importanceLevel,
                        text = deviationItem.text,
                        consequenceType = deviationItem.consequenceType?.name?.let {
                            ConsequenceType.valueOf(deviationItem.consequenceType!!.name)
                        }
                )
            }
    )
}

/**
 * Null when the entry has no expectedDateTime or parsing yields null; parseExpectedDepartureTime
 * then falls back to the display string.
 */
private val RealTimeInfoResponse.TransportType.parsedTimeExpected: Instant?
    get() = expectedDateTime?.toInstantOrNull(dateTimeFormatter)

/**
 * Unlike the expected time, the timetable time is required. A null parse result throws
 * IllegalStateException with the whole entry in the message, which aborts that departure's
 * conversion.
 */
private val RealTimeInfoResponse.TransportType.parsedTimeScheduled: Instant
    get() = timeTableDateTime.toInstantOrNull(dateTimeFormatter)
            ?: error("Could not parse timeTableDateTime from RealTimeInfoResponse: $this")

/**
 * Resolution order is real-time timestamp, then display text, then schedule. Because scheduledTime
 * is non-null, the result is never null despite the nullable return type. Example: with no
 * expected timestamp and a display of "4 min", the result is now plus four minutes; a blank
 * display falls through to the schedule.
 */
private fun Instant?.parseExpectedDepartureTime(sanitizedDisplayTime: String, scheduledTime: Instant): Instant? {
    return this ?: convertSanitizedDisplayTimeToInstant(sanitizedDisplayTime) ?: scheduledTime
}

private fun convertSanitizedDisplayTimeToInstant(sanitizedDisplayTime: String): Instant? {
    // Read once so every branch measures from the same instant.
    val now = Instant.now()
    return when {
        // Blank text gives null, so the caller uses the timetable time.
        sanitizedDisplayTime.isBlank() -> null
        sanitizedDisplayTime == DISPLAY_TIME_NOW -> now
        sanitizedDisplayTime.endsWith(DISPLAY_TIME_MIN) -> {
            // Keeps only the digits, so "12 min" becomes 12. Text ending in "min" with no digits
            // makes toInt throw NumberFormatException.
            val number = sanitizedDisplayTime.filter { char -> char.isDigit() }.toInt()
            now.plus(number.toLong(), ChronoUnit.MINUTES)
        }
        else -> {
            // The clock-time comparison runs in Stockholm local time, the same zone the formatter
            // applies to response timestamps.
            var nowAtCorrectTimezone: ZonedDateTime = now.atZone(ZoneId.of("Europe/Stockholm"))
            // Any other text must match hour:minute, such as "14:20"; anything else makes parsing
            // throw DateTimeParseException.
            val timeFromDisplayString = LocalTime.parse(sanitizedDisplayTime, "HH:mm".asDateTimeFormatter())

            // A displayed time earlier than now refers to the next day
            if (nowAtCorrectTimezone.toLocalTime().truncatedTo(ChronoUnit.MINUTES).isAfter(timeFromDisplayString)) {
                nowAtCorrectTimezone = nowAtCorrectTimezone.plusDays(1)
            }

            // Only hour and minute are replaced, so seconds and nanoseconds carry over from now.
            // For example, at 14:03:27 a display of "14:20" yields 14:20:27 Stockholm time.
            nowAtCorrectTimezone
                    .withHour(timeFromDisplayString.hour)
                    .withMinute(timeFromDisplayString.minute)
                    .toInstant()
        }
    }
}
