/*
 * Lists the possible arrival states; the order in which they are declared fixes each ordinal
 * value.
 */
package com.sl.slbiljetter.commons.data.appdomain.searchtrip

enum class ArrivalState {
    ARRIVED,
    ASSUMEDARRIVED,
    CANCELLED,
    DUE,
    EXPECTED,
    INHIBITED,
    MISSED,
    NOTCALLED,
    NOTEXPECTED,
    PASSED,
    REPLACED,
}
