/*
 * Holds the transport type, critical flag, title and text of one traffic information details
 * entry.
 */
package com.sl.slbiljetter.journey.ui.trafficinformation

import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType

data class TrafficInformationDetailsItem(
    val transportType: TransportType,
    val criticalEvent: Boolean,
    val title: String,
    val info: String
)
