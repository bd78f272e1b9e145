/*
 * Stop area identified by a numeric id, with short and full names.
 */
package com.sl.slbiljetter.domain.journey.realtime

data class StopArea(
    val id: Int,
    val shortName: String,
    val name: String,
)
