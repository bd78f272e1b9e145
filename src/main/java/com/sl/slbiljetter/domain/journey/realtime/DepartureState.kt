/*
 * Realtime departure states that a JourneyStop can carry, alongside its ArrivalState.
 */
package com.sl.slbiljetter.domain.journey.realtime

enum class DepartureState {
    NOTEXPECTED, NOTCALLED, EXPECTED, CANCELLED, INHIBITED, ATSTOP, BOARDING, BOARDINGCLOSED, DEPARTED, PASSED, MISSED, REPLACED, ASSUMEDDEPARTED
}
