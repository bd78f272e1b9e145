/*
 * Models the rows of a traffic-information list, and the sealed base tags each row with a
 * TransportType. There is a header per transport type, detail rows, and a link to a group of
 * deviations; headers and details choose their warning drawable and subtitle from their critical
 * flag.
 */
package com.sl.slbiljetter.commons.data.appdomain.trafficinfo

import android.view.View

import com.sl.slbiljetter.commons.R

sealed class TrafficInformationItems(val type: TransportType) {
    data class Header(
        val transportType: TransportType,
        val hasCriticalEvent: Boolean,
        var isExpandable: Boolean = false
    ) :
        TrafficInformationItems(transportType) {
        val subtitleResource = if (hasCriticalEvent)
            R.string.traffic_information_header_subtitle
        else R.string.traffic_information_header_subtitle_no_disturbances

        /**
         * This is null when there is no critical event, so callers must handle a missing image.
         */
        val subtitleImageResource =
            if (hasCriticalEvent) R.drawable.ic_vf_symbol_warningactive_small else null
    }

    data class Details(
        val title: String,
        val info: String,
        val isCriticalEvent: Boolean,
        val transportType: TransportType,
        val lineNumbers: String?
    ) :
        TrafficInformationItems(transportType) {
        val iconResource = if (isCriticalEvent) R.drawable.ic_vf_symbol_warningactive_small else null
    }

    enum class Status {
        MAJOR,
        MINOR,
        GOOD,
        PLANNED
    }

    /**
     * onClick is mutable and nullable so a handler can be attached after the row is built.
     */
    data class DeviationLink(
        val numberOfDeviations: Int,
        var onClick: ((View) -> Unit)?,
        val deviations: List<DeviationInfo>,
        val transportType: TransportType
    ) : TrafficInformationItems(transportType)
}
