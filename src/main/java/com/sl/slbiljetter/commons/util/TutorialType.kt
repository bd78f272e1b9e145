/*
 * Identifies each kind of tutorial as a fixed set of enum constants.
 */
package com.sl.slbiljetter.commons.util

enum class TutorialType {
    TRIP_FILTER,
    CENTER_MAP,
    TAP_STATION,
    WARNING_TRIANGLE,
    FAVORITES,
    TICKET_PRICE,
    DEPARTURE_REAL_TIME_TRACKING
}
