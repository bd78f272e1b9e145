/*
 * Lists the possible departure states; the declaration order differs from ArrivalState, so the two
 * enums' ordinals don't line up.
 */
package com.sl.slbiljetter.commons.data.appdomain.searchtrip

enum class DepartureState {
    NOTEXPECTED,
    NOTCALLED,
    EXPECTED,
    CANCELLED,
    INHIBITED,
    ATSTOP,
    BOARDING,
    BOARDINGCLOSED,
    DEPARTED,
    PASSED,
    MISSED,
    REPLACED,
    ASSUMEDDEPARTED,
}
