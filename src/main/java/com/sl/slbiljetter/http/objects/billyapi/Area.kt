/*
 * Holds one area record decoded by kotlinx.serialization, with nested validity period, sites, stop
 * points and entrances.
 */
package com.sl.slbiljetter.http.objects.billyapi

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is absent; nullable ones accept null.
 */
@Serializable
data class Area (
    val id: Int,
    val name: String,
    val short_name: String?,
    val href: String,
    val global_id: Long,
    val type: String,
    val abbreviation: String?,
    val longitude: Float?,
    val latitude: Float?,
    val valid_period: ValidPeriod,
    val sites: List<Site>,
    val stop_points: List<StopPoint>?,
    val entrance_points: List<Entrance>?
)
