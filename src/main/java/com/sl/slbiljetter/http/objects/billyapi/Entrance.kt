/*
 * Entrance record for kotlinx.serialization; longitude and latitude may be null, and valid_period
 * nests a ValidPeriod.
 */
package com.sl.slbiljetter.http.objects.billyapi

import kotlinx.serialization.Serializable

@Serializable
data class Entrance(
    val id: Int,
    val name: String,
    val href: String,
    val global_id: Long,
    val local_number: Int,
    val longitude: Float?,
    val latitude: Float?,
    val valid_period: ValidPeriod
)
