/*
 * Groups cached trips under a header that may be null.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.models

data class CachedTripsModel(
    val header: String?,
    val trips: List<CachedTripResultModel>
   )
