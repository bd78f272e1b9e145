/*
 * Stop point with a numeric id, designation, name and map position.
 */
package com.sl.slbiljetter.domain.journey.realtime

import com.google.android.gms.maps.model.LatLng

data class StopPoint(
    val id: Int,
    val designation: String,
    val position: LatLng,
    val name: String
)
