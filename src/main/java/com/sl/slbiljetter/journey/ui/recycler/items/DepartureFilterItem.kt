/*
 * Filter chip state: a transport type, which may be null, plus a mutable selected flag.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType

data class DepartureFilterItem(
        val transportType: TransportType?,
        var selected: Boolean = false
)
