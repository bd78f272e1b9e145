package com.sl.slbiljetter.http.objects.sltravelplanner

import com.sl.slbiljetter.http.serialization.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

object TripSearchResponse {

    /**
     * Every field is nullable, so a JSON null for prognosis or either time decodes instead of
     * failing.
     */
    @Serializable
    data class Timing(
        val prognosis_type: PrognosisType?,
        @Serializable(with = LocalDateTimeSerializer::class)
        val scheduled_datetime: LocalDateTime?,
        @Serializable(with = LocalDateTimeSerializer::class)
        val expected_datetime: LocalDateTime?,
    )

    @Serializable
    data class TimeAndPlace(
        val timing: Timing,
        val place: Place
    )

    /**
     * Decoded by constant name, so renaming a constant breaks parsing.
     */
    enum class PrognosisType {
        PROGNOSED,
        MANUAL,
        REPORTED,
        CORRECTED,
        CALCULATED
    }
}
