/*
 * Lists the four kinds of place that a departure map marker can stand for.
 */
package com.sl.slbiljetter.departure.domain

enum class DepartureMapMarkerType {
    SITE, AREA, STOP, ENTRANCE,
}
