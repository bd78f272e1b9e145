/*
 * Describes a traffic status response decoded with kotlinx.serialization: each transport mode has
 * an overall Status and a list of Events.
 */
package com.sl.slbiljetter.http.objects.slopentransport

import kotlinx.serialization.Serializable

object TrafficSituationResponse {
    /**
     * All six modes are non-null and have no defaults, so a missing key fails decoding.
     */
    @Serializable
    data class Root(
        val metro: TrafficType,
        val train: TrafficType,
        val local: TrafficType,
        val tram: TrafficType,
        val bus: TrafficType,
        val ferry: TrafficType
    )

    /**
     * The snake_case names must match the JSON keys exactly.
     */
    @Serializable
    data class TrafficType(
        val name: String,
        val overall_status_code: Status,
        val has_expanded_events: Boolean,
        val has_planned_events: Boolean,
        val events: List<Event>
    )

    @Serializable
    data class Event(
        val id: Long,
        val message: String,
        val line_numbers: String?,
        val traffic_group_name: String?,
        val is_expanded: Boolean,
        val is_planned: Boolean,
        val sort_index: Int,
        val event_info_url: String?,
        val status_code: Status
    )

    /**
     * Values are matched by exact constant name, and any other string fails decoding.
     */
    enum class Status {
        MAJOR,
        MINOR,
        GOOD,
        PLANNED,
    }
}
