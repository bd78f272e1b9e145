package com.sl.slbiljetter.http.objects.sltravelplanner

import com.sl.slbiljetter.http.serialization.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable

object TripSearchResponse {
    @Serializable
    data class LatLong(
        val long: Double,
        val lat: Double,
    )

    @Serializable
    data class ServiceDays(
        val irregular_service_days_text: String?,
        @Serializable(with = LocalDateSerializer::class)
        val planning_period_end_date: LocalDate?,
        @Serializable(with = LocalDateSerializer::class)
        val planning_period_start_date: LocalDate?,
        val regular_service_days_text: String?,
    )
}
