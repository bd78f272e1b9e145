package com.sl.slbiljetter.http.objects.sltravelplanner

import com.sl.slbiljetter.http.serialization.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Groups the serializable types of a trip search reply. Message fields have no defaults, so under
 * default Json settings every key must be present, even when null.
 */
object TripSearchResponse {
    // One message with its id, flags, text, priority, route indices and validity period.
    @Serializable
    data class Message(
        val id: String,
        val act: Boolean,
        val header: String,
        val text: String,
        val priority: Int?,
        val route_index_from: Int?,
        val route_index_to: Int?,
        @Serializable(with = LocalDateTimeSerializer::class)
        val period_start_datetime: LocalDateTime?,
        @Serializable(with = LocalDateTimeSerializer::class)
        val period_end_datetime: LocalDateTime?
    )

}
