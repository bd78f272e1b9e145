/*
 * Holds one header row's transport type, title, description, expandable flag and critical-event
 * flag.
 */
package com.sl.slbiljetter.journey.ui.trafficinformation

import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType

data class TrafficInformationHeaderItem(
    val transportType: TransportType,
    val title: String,
    val description: String,
    val expandable: Boolean,
    val hasCriticalEvent: Boolean
)
