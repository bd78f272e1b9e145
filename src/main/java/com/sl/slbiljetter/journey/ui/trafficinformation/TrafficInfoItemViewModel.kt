/*
 * Declares the transport type that a traffic information item exposes.
 */
package com.sl.slbiljetter.journey.ui.trafficinformation

import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType

interface TrafficInfoItemViewModel {
    val type: TransportType
}
