/*
 * Holds one stop point decoded by kotlinx.serialization, including its authority, validity period
 * and optional stop area.
 */
package com.sl.slbiljetter.http.objects.billyapi

import kotlinx.serialization.Serializable

/**
 * Property names double as JSON keys, so renaming one breaks decoding; nullable fields accept JSON
 * null.
 */
@Serializable
data class StopPoint(
    val id: Int,
    val href: String,
    val global_id: Long,
    val pattern_point_global_id: Long,
    val name: String?,
    val short_name: String?,
    val designation: String?,
    val local_number: Int,
    val type: String,
    val has_entrance: Boolean,
    val longitude: Float?,
    val latitude: Float?,
    val vehicle_door_orientation: Float?,
    val transport_authority: TransportAuthority,
    val valid_period: ValidPeriod,
    val stop_area: StopArea?
)
