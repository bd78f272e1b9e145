/*
 * Holds the time choice for a trip search. It turns its instant into a Stockholm-local request
 * string and into a localized label built from Context strings.
 */
package com.sl.slbiljetter.domain.journey.searchtrip.request

import android.content.Context
import com.sl.slbiljetter.sharedresources.LanguageUtils
import com.sl.slbiljetter.sharedresources.R
import com.sl.slbiljetter.sharedresources.asString
import java.time.Instant
import java.time.ZoneId

data class DateAndTimeParameters(
    val timeParamType: TimeParamType,
    val instant: Instant,
    val context: Context
) {
    /**
     * This is computed once, at construction. The fixed Stockholm zone makes the request string
     * independent of the device's time zone and applies daylight-saving time.
     */
    private val zonedDateTime = instant.atZone(ZoneId.of("Europe/Stockholm"))

    fun getLocalDateTimeStringInStockholm(): String {
        // The pattern carries no offset, so the zone is implied only by the conversion above. For
        // example, 12:00Z in July becomes 14:00:00.
        return zonedDateTime.toLocalDateTime().asString("yyyy-MM-dd'T'HH:mm:ss", LanguageUtils.getSupportedLocale())
    }

    /**
     * NOW ignores the instant and returns only the fixed text. The other two cases put a localized
     * word, then a space, before the instant formatted as weekday, day, month and time.
     */
    fun getReadableTextFull(): String {
        return when (timeParamType) {
            TimeParamType.NOW -> {
                context.getString(R.string.depart_now)
            }

            TimeParamType.EARLIEST_DEPARTURE -> {
                context.getString(R.string.leaving) + " " + instant.asString(
                    "EEE dd MMMM HH:mm",
                    LanguageUtils.getSupportedLocale()
                )
            }

            TimeParamType.LATEST_ARRIVAL -> {
                context.getString(R.string.arrive) + " " + instant.asString(
                    "EEE dd MMMM HH:mm",
                    LanguageUtils.getSupportedLocale()
                )
            }
        }
    }
}
