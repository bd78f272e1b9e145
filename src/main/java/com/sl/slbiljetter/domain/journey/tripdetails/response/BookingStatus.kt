/*
 * Lists the three booking states, which Booking parcels by constant name.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

enum class BookingStatus {
    AVAILABLE,
    NOT_AVAILABLE,
    TRIP_CANCELLED
}
