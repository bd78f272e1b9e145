/*
 * Bundles one StopArea with lists of Site, StopPoint and EntrancePoint values.
 */
package com.sl.slbiljetter.database.entities

data class StopAreaFull(
    val stopArea: StopArea,

    val sites: List<Site>,

    val stopPoints: List<StopPoint>,

    val entrancePoints: List<EntrancePoint>
)
