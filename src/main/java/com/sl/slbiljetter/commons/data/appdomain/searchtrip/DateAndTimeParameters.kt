/*
 * Wraps a search time type and an instant, and renders them as text in Stockholm local time. Three
 * properties format the same precomputed zoned time as a local date-time, a date and an
 * hour:minute. getReadableText builds a localized label from a string resource and the instant.
 */
package com.sl.slbiljetter.commons.data.appdomain.searchtrip

import android.content.Context
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.util.asString
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

data class DateAndTimeParameters(val timeParamType: TimeParamType, val instant: Instant) {
    /**
     * Conversion happens once at construction, so each property getter formats the same
     * Stockholm-local moment, including any daylight-saving offset.
     */
    private val zonedDateTime: ZonedDateTime = instant.atZone(ZoneId.of("Europe/Stockholm"))

    val localDateTimeStringInStockholm: String
        get() = zonedDateTime.toLocalDateTime().asString("yyyy-MM-dd'T'HH:mm:ss")

    /**
     * LocalDate.toString gives the ISO yyyy-MM-dd form.
     */
    val localDateStringInStockholm: String
        get() = zonedDateTime.toLocalDate().toString()

    val hHmmInStockholm: String
        get() = zonedDateTime.asString("HH:mm")

    /**
     * The `when` is used as the return value, so every TimeParamType must have a branch; NOW
     * ignores the instant entirely.
     */
    fun getReadableText(context: Context): String {
        return when (timeParamType) {
            TimeParamType.NOW -> {
                context.getString(R.string.depart_now)
            }
            TimeParamType.EARLIEST_DEPARTURE -> {
                context.getString(R.string.leaving) + " " + instant.asString("dd MMMM HH:mm")
            }
            TimeParamType.LATEST_ARRIVAL -> {
                context.getString(R.string.arrive_at) + " " + instant.asString("dd MMMM HH:mm")
            }
        }
    }
}
