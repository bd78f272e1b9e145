/*
 * Shared java.time helpers convert epoch millis and strings into Instant, Duration and Period,
 * check calendar days against the device zone, and format dates and durations. Date formatting
 * uses either the fixed Stockholm zone or the device's default zone, depending on the function, so
 * one Instant can print differently. Duration formatting goes through asString, which dispatches
 * to private helpers built on asZeroPaddedString. Word-based output builds on
 * getPluralStringOrNull and string resources.
 */
package com.sl.slbiljetter.sharedresources

import android.content.Context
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
 * Fixed zone used by the Stockholm-named conversions, toString(pattern) and todMMMDateString,
 * regardless of the device setting.
 */
val stockholmZoneId: ZoneId = ZoneId.of("Europe/Stockholm")

fun Long.toInstantEpochMilli(): Instant = Instant.ofEpochMilli(this)

fun Long.toDuration(): Duration = Duration.ofMillis(this)

fun Instant.durationBetween(other: Instant): Duration = Duration.between(this, other)

/**
 * Both sides use the device's default zone, so the Instant's calendar date there is compared with
 * today's date there.
 */
fun Instant.isToday(): Boolean = toLocalDateForZoneOfDevice() == LocalDate.now()

fun Instant.isTomorrow(): Boolean = toLocalDateForZoneOfDevice() == LocalDate.now().plusDays(1)

fun LocalDate.isToday(): Boolean = this == LocalDate.now()

fun LocalDate.isTomorrow(): Boolean = this == LocalDate.now().plusDays(1)

fun Instant.toLocalDateForZoneOfDevice(): LocalDate {
    return atZone(ZoneId.systemDefault()).toLocalDate()
}

fun Instant.toLocalTimeForZoneOfDevice(): LocalTime {
    return atZone(ZoneId.systemDefault()).toLocalTime()
}

fun Instant.toLocalDateForStockholmZone(): LocalDate {
    return atZone(stockholmZoneId).toLocalDate()
}

fun Instant.toString(pattern: String): String {
    return toLocalDateTimeForStockholmZone().format(DateTimeFormatter.ofPattern(pattern))
}

fun Instant.toLocalDateTimeForStockholmZone(): LocalDateTime {
    return atZone(stockholmZoneId).toLocalDateTime()
}

/**
 * Formats with the default locale in the Stockholm zone. trimEnd removes any trailing dots that
 * abbreviated month names carry in some locales.
 */
fun Instant.todMMMDateString(): String {
    return DateTimeFormatter.ofPattern("d MMM")
        .withZone(stockholmZoneId).format(this)
        .trimEnd('.')
}

fun String.asDateTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern(this)

/**
 * Without a pattern, ISO_INSTANT is used. With a pattern, the parsed fields must include an offset
 * or zone, or Instant.from throws a DateTimeException.
 */
fun String.toInstant(pattern: String? = null): Instant {
    val formatter = pattern?.asDateTimeFormatter() ?: DateTimeFormatter.ISO_INSTANT
    return formatter.parse(this) { Instant.from(it) }
}

fun String.toInstantOrNull(pattern: String? = null): Instant? {
    val formatter = pattern?.asDateTimeFormatter() ?: DateTimeFormatter.ISO_INSTANT
    return toInstantOrNull(formatter)
}

/**
 * Any parse or conversion exception, including a pattern without zone data, yields null instead of
 * propagating.
 */
fun String.toInstantOrNull(formatter: DateTimeFormatter): Instant? {
    return try {
        formatter.parse(this) { Instant.from(it) }
    } catch (ignored: Exception) {
        null
    }
}

fun String.toLocalDateTime(): LocalDateTime {
    return LocalDateTime.parse(this)
}

fun LocalDateTime.toInstant(zoneId: ZoneId): Instant {
    return atZone(zoneId).toInstant()
}

fun String.toDuration(): Duration = Duration.parse(this)

fun String.toPeriod(): Period = Period.parse(this)

// -- Format extensions
fun Duration.asString(format: DurationFormat): String {
    // HH and mm print total hours or total minutes rather than a remainder, so 125 minutes under
    // mm gives "125".
    return when (format) {
        DurationFormat.HH -> asZeroPaddedString(this.toHours())
        DurationFormat.mm -> asZeroPaddedString(this.toMinutes())
        DurationFormat.mmss -> toMMss(this)
        DurationFormat.ssSSS -> tossSS(this)
        DurationFormat.HHmm -> toHHmm(this)
        DurationFormat.HHmmss -> toHHmmss(this)
        DurationFormat.HHmmssOrmmss -> toHHmmssOrmmss(this)
    }
}

/**
 * Switches at one whole hour: 3725 seconds gives "01:02:05", while 59 minutes 5 seconds gives
 * "59:05".
 */
private fun toHHmmssOrmmss(duration: Duration): String {
    return if (duration.toHours() > 0) {
        toHHmmss(duration)
    } else {
        toMMss(duration)
    }
}

private fun toHHmmss(duration: Duration): String {
    return asZeroPaddedString(duration.toHours()) + ":" +
            asZeroPaddedString(duration.toMinutes() % 60) + ":" +
            asZeroPaddedString(duration.seconds % 60)
}

private fun toHHmm(duration: Duration): String =
    asZeroPaddedString(duration.toHours()) + ":" + asZeroPaddedString(duration.toMinutes() % 60)

private fun toMMss(duration: Duration): String =
    asZeroPaddedString(duration.toMinutes()) + ":" + asZeroPaddedString(duration.seconds % 60)

private fun tossSS(duration: Duration): String {
    val seconds = duration.seconds % 60
    val millis = asZeroPaddedString(duration.toMillis())
    return if (duration.seconds != 0L) "${seconds}.${millis}s" else "${millis}ms"
}

/**
 * padStart only adds zeros up to two digits and never truncates, so 7 becomes "07" and 125 stays
 * "125".
 */
private fun asZeroPaddedString(value: Long) = value.toString().padStart(2, '0')

/**
 * Days are a total, while hours, minutes and seconds are remainders within the next larger unit.
 * Units of zero are dropped by getPluralStringOrNull.
 */
fun Duration.toWordBasedString(context: Context): String {
    val days = toDays()
    val hours = toHours() % 24
    val minutes = toMinutes() % 60
    val seconds = this.seconds % 60
    val parts = listOfNotNull(
        getPluralStringOrNull(context, R.plurals.amount_days, days),
        getPluralStringOrNull(context, R.plurals.amount_hours, hours),
        getPluralStringOrNull(context, R.plurals.amount_minutes, minutes),
        getPluralStringOrNull(context, R.plurals.amount_seconds, seconds),
    )
    return if (parts.isEmpty()) {
        ""
    } else {
        // Joins the parts with commas and puts the R.string.and word before the last one. For
        // example, days, minutes and seconds give "D, M and S", and a single part is appended
        // alone.
        buildString {
            parts.forEachIndexed { i, string ->
                if (i == 0) {
                    append(string)
                } else if (i == parts.lastIndex && i > 0) {
                    append(" ${context.getString(R.string.and)} $string")
                } else {
                    append(", $string")
                }
            }
        }
    }
}

/**
 * Returns null for zero or negative quantities. The Long is narrowed to Int for both the plural
 * selection and the format argument.
 */
private fun getPluralStringOrNull(context: Context, res: Int, quantity: Long): String? =
    if (quantity > 0L) context.resources.getQuantityString(res, quantity.toInt(), quantity.toInt()) else null


/**
 * Formats in the device's default zone, unlike toString(pattern), which uses Stockholm. The
 * attached zone lets an Instant be formatted with date and time fields.
 */
fun TemporalAccessor.asString(pattern: String): String {
    return DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault()).format(this)
}

fun TemporalAccessor.asString(pattern: String, locale: Locale): String {
    return DateTimeFormatter.ofPattern(pattern, locale).withZone(ZoneId.systemDefault()).format(this)
}

fun Int.timeInMinutesAsExtraTime(context: Context): String {
    // Zero or negative minutes mean no extra time, except -1, which selects the custom-time
    // string.
    return if (this <= 0) {
        if (this != -1) context.getString(R.string.via_extra_no_extra_time) else context.getString(R.string.via_extra_time_custom)
    } else {
        // For 90 minutes, hours is 1 and mins is 30. Each nonzero part comes from its plural
        // resource, with hours first and followed by a space.
        val mins = (this % 60).toLong()
        val hours = (this / 60).toLong()
        with(StringBuilder()) {
            if (hours > 0) {
                append(getPluralStringOrNull(context, R.plurals.amount_hours, hours) ?: 0)
                append(" ")
            }
            if (mins > 0) append(getPluralStringOrNull(context, R.plurals.amount_minutes, mins) ?: 0)
            toString()
        }
    }
}

fun Duration.getReadableDuration(
    context: Context,
    separated: Boolean = true
): String {
    // Minutes are the remainder after whole hours, so 125 minutes passes hours 2 and minutes 5.
    // The separated flag picks between the two hour resources.
    val hours = toHours()
    val minutes = toMinutes() % 60
    // Under one hour only minutes are formatted.
    return if (hours > 0) context.getString(
        when (separated) {
            true -> R.string.time_hours
            false -> R.string.time_hours_long
        }, hours, minutes
    ) else context.getString(R.string.time_minutes, minutes)
}

/**
 * Same selection as getReadableDuration, but the text is resolved through
 * stringProvider.stringFrom instead of a Context.
 */
fun Duration.getReadableDurationString(
    stringProvider: StringProvider,
    separated: Boolean = true,
): String {
    val hours = toHours()
    val minutes = toMinutes() % 60
    return if (hours > 0) stringProvider.stringFrom(
        when (separated) {
            true -> R.string.time_hours
            false -> R.string.time_hours_long
        }, hours, minutes
    ) else stringProvider.stringFrom(R.string.time_minutes, minutes)
}
