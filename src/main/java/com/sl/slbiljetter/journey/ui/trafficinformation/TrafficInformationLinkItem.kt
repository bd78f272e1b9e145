/*
 * An immutable pair of a transport type and the text label for a link row.
 */
package com.sl.slbiljetter.journey.ui.trafficinformation

import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType

internal data class TrafficInformationLinkItem(
    val transportType: TransportType,
    val label: String
)
