/*
 * Splits trip search rows into two sealed cases: a full Trip with times, legs, bookings and flags,
 * or the EarlierTrips marker. Because the class is sealed, an exhaustive when over it needs only
 * these two branches.
 */
package com.sl.slbiljetter.domain.journey.searchtrip.response

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.tripdetails.response.Booking
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLeg
import java.time.Duration
import java.time.LocalDateTime

sealed class SearchTripResultModel {
  /**
   * Bookings default to empty and cancellation to false; local time and occupancy may be null.
   */
  data class Trip(
    val tripId: String,
    val departure: Location,
    val destination: Location,
    val localTime: LocalDateTime?,
    val departureTime: Time,
    val arrivalTime: Time,
    val duration: Duration,
    val departureText: DepartureText,
    val extraInfo: List<TripExtraInfo>,
    val legs: List<TripLeg>,
    val bookingData: List<Booking> = emptyList(),
    val isCancelled: Boolean = false,
    val ordinal: Int,
    val occupancyCategory: Int?
  ) : SearchTripResultModel()

  /**
   * Carries no data, so every use is the same single instance.
   */
  object EarlierTrips : SearchTripResultModel()
}
