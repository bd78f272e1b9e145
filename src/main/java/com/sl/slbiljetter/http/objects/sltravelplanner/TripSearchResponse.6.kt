package com.sl.slbiljetter.http.objects.sltravelplanner

import com.sl.slbiljetter.http.serialization.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

object TripSearchResponse {

    /**
     * Property names are the JSON keys, so renaming one breaks decoding. Fields are nullable
     * without defaults, so default Json settings require each key present.
     */
    @Serializable
    data class StopTiming(
        @Serializable(with = LocalDateTimeSerializer::class)
        val arrival_expected_datetime: LocalDateTime?,
        @Serializable(with = LocalDateTimeSerializer::class)
        val departure_expected_datetime: LocalDateTime?,
        @Serializable(with = LocalDateTimeSerializer::class)
        val passing_expected_datetime: LocalDateTime?,
        @Serializable(with = LocalDateTimeSerializer::class)
        val passing_scheduled_datetime: LocalDateTime?,
        @Serializable(with = LocalDateTimeSerializer::class)
        val departure_scheduled_datetime: LocalDateTime?,
        val departure_prognosis_type: PrognosisType?,
        val arrival_prognosis_type: PrognosisType?,
        @Serializable(with = LocalDateTimeSerializer::class)
        val arrival_scheduled_datetime: LocalDateTime?
    )

    /**
     * Decoded by constant name, so an unlisted value fails decoding under default Json settings.
     */
    enum class PrognosisType {
        PROGNOSED,
        MANUAL,
        REPORTED,
        CORRECTED,
        CALCULATED
    }

}
