/*
 * Realtime arrival states that a JourneyStop can carry.
 */
package com.sl.slbiljetter.domain.journey.realtime

enum class ArrivalState {
    ARRIVED, ASSUMEDARRIVED, CANCELLED, DUE, EXPECTED, INHIBITED, MISSED, NOTCALLED, NOTEXPECTED, PASSED, REPLACED
}
