/*
 * Immutable data for one departure row: it groups a line number and destination with that line's
 * departures and any deviations, and isLastItem marks the final row.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import com.sl.slbiljetter.commons.data.appdomain.journey.Deviation
import com.sl.slbiljetter.commons.data.appdomain.journey.departure.Departure
import com.sl.slbiljetter.journey.ui.TransportationBadgeView

data class DepartureItem(
   val transportType: TransportationBadgeView.TransportationType?,
   val lineNumber: String,
   val destination: String,
   val departures: List<Departure>,
   val isLastItem: Boolean,
   val deviations: List<Deviation>?
)
