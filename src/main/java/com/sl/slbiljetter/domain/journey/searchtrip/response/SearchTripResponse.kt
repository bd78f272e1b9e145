/*
 * Holds one trip search answer: origin, destination, an optional via stop, the found trips, and
 * two optional context strings.
 */
package com.sl.slbiljetter.domain.journey.searchtrip.response

import com.sl.slbiljetter.domain.journey.Location

data class SearchTripResponse(
  val departure: Location,
  val destination: Location,
  val viaStation: Location? = null,
  val trips: List<SearchTripResultModel.Trip>,
  val previousTripsContext: String? = null,
  val futureTripsContext: String? = null
) {
  companion object {
    /**
     * Hours in 24-hour form and minutes, so 9:05 PM formats as 21:05.
     */
    const val DATE_PATTERN = "HH:mm"
  }
}
