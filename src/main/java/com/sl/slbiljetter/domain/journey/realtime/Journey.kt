/*
 * One realtime vehicle journey on a line: its number, its stops, its route as map coordinates, and
 * a destination that may be null.
 */
package com.sl.slbiljetter.domain.journey.realtime

import android.os.Build
import androidx.annotation.RequiresApi
import com.google.android.gms.maps.model.LatLng

@RequiresApi(Build.VERSION_CODES.O)
data class Journey(
    val lineId: Int,
    val journeyNumber: String,
    val stops: List<JourneyStop>,
    val route: List<LatLng>,
    val destination: String?,
)
