/*
 * One cached trip: start, end, an optional via stop (null by default) and a timestamp.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.models

import com.sl.slbiljetter.domain.journey.Location

data class CachedTripResultModel(
    val departure: Location,
    val destination: Location,
    val viaLocation: Location? = null,
    val timestamp: Long,
)
