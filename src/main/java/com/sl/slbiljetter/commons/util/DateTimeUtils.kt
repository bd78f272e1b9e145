package com.sl.slbiljetter.commons.util

import android.content.Context
import com.sl.slbiljetter.commons.R
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Period
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Locale

/**
 * Extensions for converting from Long to java.time
 */
fun Long.toInstantEpochMilli(): Instant = Instant.ofEpochMilli(this)
fun Long.toDuration(): Duration = Duration.ofMillis(this)

/**
 * Extensions for comparing Instant or LocalDate
 */
fun Instant.durationBetween(other: Instant) = Duration.between(this, other)

/**
 * LocalDate.now() also uses the system default zone, so both sides of the comparison are in the
 * device zone.
 */
fun Instant.isToday() = this.toLocalDateForZoneOfDevice() == LocalDate.now()
fun Instant.isTomorrow() = this.toLocalDateForZoneOfDevice() == LocalDate.now().plusDays(1)

fun LocalDate.isToday() = this == LocalDate.now()
fun LocalDate.isTomorrow() = this == LocalDate.now().plusDays(1)


/**
 * Extension for getting LocalDate and LocalTime from Instant using android device ZoneId
 */
fun Instant.toLocalDateForZoneOfDevice(): LocalDate = this.atZone(ZoneId.systemDefault()).toLocalDate()
fun Instant.toLocalTimeForZoneOfDevice(): LocalTime = this.atZone(ZoneId.systemDefault()).toLocalTime()

/**
 * Extension for getting LocalDate from Instant using StockholmZoneId
 */
private val stockholmZoneId: ZoneId = ZoneId.of("Europe/Stockholm")
/**
 * Uses Stockholm regardless of device zone, e.g. 23:30 UTC in summer (+2) is 01:30 the next day in
 * Stockholm.
 */
fun Instant.toLocalDateForStockholmZone(): LocalDate = this.atZone(stockholmZoneId).toLocalDate()

// 1 Jun -> 1 juni
fun Instant.todMMMDateString(): String =
    DateTimeFormatter.ofPattern("d MMM")
        .withZone(stockholmZoneId)
        .format(this)
        .trimEnd('.')

/**
 * Extensions for converting from String to java.time
 */
fun String.toInstant(pattern: String? = null): Instant = (
    pattern?.asDateTimeFormatter() ?: DateTimeFormatter.ISO_INSTANT
    ).parse(this) { Instant.from(it) }

/**
 * A null pattern falls back to ISO_INSTANT. An invalid pattern throws while building the
 * formatter, outside the try below.
 */
fun String.toInstantOrNull(pattern: String? = null): Instant? = when (pattern) {
    null -> DateTimeFormatter.ISO_INSTANT
    else -> pattern.asDateTimeFormatter()
}.let { this.toInstantOrNull(it) }

/**
 * Any parse failure yields null, including a pattern with no offset or zone, which Instant.from
 * cannot resolve.
 */
fun String.toInstantOrNull(formatter: DateTimeFormatter): Instant? = try {
    formatter.parse(this) { Instant.from(it) }
} catch (e: Exception) {
    null
}

fun String.asDateTimeFormatter(): DateTimeFormatter = this.let { DateTimeFormatter.ofPattern(it) }
fun String.toLocalDateTime(): LocalDateTime = LocalDateTime.parse(this)

/**
 * Extensions for converting from LocalDateTime to java.time
 */
fun LocalDateTime.toInstant(zoneId: ZoneId): Instant = this.atZone(zoneId).toInstant()

/**
 * Extensions for converting from String to java.time.Duration/Period
 *
 * Duration: "PnYnMnDTnHnMnS"
 * Time-based items can be omitted if zeroed.
 *
 * Example:
 * 'PT24H59M15S' -> 1 day, 59 minutes and 15 seconds
 * 'PT15M' -> 15 minutes
 *
 */
fun String.toDuration(): Duration = Duration.parse(this)
fun String.toPeriod(): Period = Period.parse(this)

/**
 * HH and mm give total hours or minutes, not wrapped; 3725 s gives "01" and "62".
 */
fun Duration.asString(format: DurationFormat): String = when (format) {
    DurationFormat.HH -> toHours().asZeroPaddedString()
    DurationFormat.mm -> toMinutes().asZeroPaddedString()
    DurationFormat.mmss -> toMMss()
    DurationFormat.HHmmss -> toHHmmss()
    DurationFormat.HHmmssOrmmss -> toHHmmssOrmmss()
}

/**
 * Example: 3725 s gives "01:02:05" and 125 s gives "02:05".
 */
private fun Duration.toHHmmssOrmmss(): String = if (this.toHours() > 0) toHHmmss() else toMMss()
/**
 * Only minutes and seconds wrap; 90000 s gives "25:00:00".
 */
private fun Duration.toHHmmss(): String = "${this.toHours().asZeroPaddedString()}:${(this.toMinutes() % 60).asZeroPaddedString()}:${(this.seconds % 60).asZeroPaddedString()}"

/**
 * Minutes are total, not wrapped; 3725 s gives "62:05".
 */
private fun Duration.toMMss(): String = "${this.toMinutes().asZeroPaddedString()}:${(this.seconds % 60).asZeroPaddedString()}"
/**
 * Pads only up to two characters; longer values are unchanged.
 */
private fun Long.asZeroPaddedString(): String = this.toString().padStart(2, '0')

/**
 * Units below days wrap, and zero units are left out; 1 day 5 min 3 s becomes "<days>, <minutes>
 * and <seconds>".
 */
fun Duration.toWordBasedString(context: Context): String {
    val days = this.toDays()
    val hours = this.toHours() % 24
    val minutes = this.toMinutes() % 60
    val seconds = this.seconds % 60
    val list = listOf(
        getPluralStringOrNull(context, R.plurals.amount_days, days),
        getPluralStringOrNull(context, R.plurals.amount_hours, hours),
        getPluralStringOrNull(context, R.plurals.amount_minutes, minutes),
        getPluralStringOrNull(context, R.plurals.amount_seconds, seconds)).filterNotNull()
    // A duration under one second, or a negative one, has no positive unit and gives an empty
    // string.
    if (list.isEmpty()) return ""
    val sb = StringBuilder()
    list.forEachIndexed { index, string ->
        if (index == 0) {
            sb.append(string)
        } else if (index == list.lastIndex && index > 0) {
            sb.append(" " + context.getString(R.string.and) + " " + string)
        } else {
            sb.append(", $string")
        }
    }
    return sb.toString()
}

/**
 * The quantity is passed twice: once to pick the plural form and once as the format argument.
 */
private fun getPluralStringOrNull(context: Context, res: Int, quantity: Long): String? = if (quantity > 0) context.resources.getQuantityString(res, quantity.toInt(), quantity.toInt()) else null

/**
 * The zone is needed so that an Instant, which has no fields of its own, can be formatted.
 */
fun TemporalAccessor.asString(pattern: String): String = DateTimeFormatter
    .ofPattern(pattern)
    .withZone(ZoneId.systemDefault())
    .format(this)

fun TemporalAccessor.asString(pattern: String, locale: Locale): String = DateTimeFormatter
        .ofPattern(pattern, locale)
        .withZone(ZoneId.systemDefault())
        .format(this)

/**
 * Gives a human readable string for an extra time given in minutes.
 */
fun Int.timeInMinutesAsExtraTime(context: Context): String = when (this) {
    // Only these exact minute values have wording; any other value, including 0, falls to the
    // no-extra-time text.
    10, 20, 30, 45 -> context.getString(R.string.via_extra_time_minutes, this)
    60 -> context.getString(R.string.via_extra_time_hour)
    90 -> context.getString(R.string.via_extra_time_hour_30_minutes)
    120 -> context.getString(R.string.via_extra_time_2_hours)
    else -> context.getString(R.string.via_extra_no_extra_time)
}

/**
 * @param isShort If the resulting text should be in short format or long format. If it's set to
 *                true then it's short format, e.g 2h 25min, and if it's set to false it'll be
 *                long format e.g "2 hours and 25 minutes".
 */
fun Duration.getReadableDuration(context: Context, isShort: Boolean = true): String {
    // Example: 2 h 25 min gives hours 2 and minutes 25; under an hour, the minutes-only text is
    // used.
    val hours = this.toHours()
    val minutes = this.toMinutes() % 60
    val timeHoursRes = if (isShort) R.string.time_hours else R.string.time_hours_long
    return when {
        hours > 0 -> context.getString(timeHoursRes, hours, minutes)
        else -> context.getString(R.string.time_minutes, minutes)
    }
}
