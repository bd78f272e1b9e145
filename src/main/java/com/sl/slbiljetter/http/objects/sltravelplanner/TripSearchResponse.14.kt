package com.sl.slbiljetter.http.objects.sltravelplanner

import com.sl.slbiljetter.http.serialization.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

object TripSearchResponse {

    /**
     * Decoded by constant name, so renaming a constant breaks parsing.
     */
    enum class BookingType {
        AVAILABLE,
        NOT_AVAILABLE,
        TRIP_CANCELLED
    }

    /**
     * Every field may be null; LocalDateTime has no built-in kotlinx serializer, hence
     * LocalDateTimeSerializer.
     */
    @Serializable
    data class Booking constructor(
        val url: String?,
        @Serializable(with = LocalDateTimeSerializer::class) val datetime: LocalDateTime?,
        val type: BookingType?
    )

    @Serializable
    data class GisRoute constructor(
        var segments: List<Segment>?,
        var polyline: List<Polyline>?
    ) {
    }
}
