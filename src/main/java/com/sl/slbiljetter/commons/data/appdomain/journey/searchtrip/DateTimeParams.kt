/*
 * Pairs a trip time kind with an instant and formats that instant as Stockholm-local date and
 * HH:mm strings.
 */
package com.sl.slbiljetter.commons.data.appdomain.journey.searchtrip

import com.sl.slbiljetter.commons.util.asString
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

data class DateTimeParams(val timeType: TimeType, val instant: Instant) {

    /**
     * The zone conversion runs once per instance, and both getters below read it.
     */
    private val zonedDateTime: ZonedDateTime = instant.atZone(ZoneId.of("Europe/Stockholm"))
    val localDateStringInStockholm: String
        get() = zonedDateTime.toLocalDate().toString()
    val HHmmInStockholm: String
        get() = zonedDateTime.asString(
            "HH:mm"
        )
}
