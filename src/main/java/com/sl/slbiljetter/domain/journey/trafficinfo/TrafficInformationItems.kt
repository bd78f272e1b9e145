/*
 * Models the rows of a traffic-information list as a sealed hierarchy, and each row passes its
 * transport type to the base class. Header rows also implement TrafficInfoHeader, while event and
 * deviation-link rows implement TrafficInfoItem. Callers can therefore split rows by interface or
 * by an exhaustive when.
 */
package com.sl.slbiljetter.domain.journey.trafficinfo

import android.view.View
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.trafficinfo.deviations.DeviationInfo
import com.sl.slbiljetter.sharedresources.R

sealed class TrafficInformationItems(val type: TransportType) {
    /**
     * Header for a transport type with its traffic situation.
     */
    data class Header(
        val transportType: TransportType,
        val situationImpact: TrafficSituationImpact,
        var numberOfDeviations: Int = 0,
        var numberOfEvents: Int = 0,
    ) : TrafficInformationItems(transportType), TrafficInfoHeader {
        /**
         * This is computed once, at construction. Later changes to the var counters do not update
         * it, so a GOOD header created with zero counts keeps the no-disturbances text.
         */
        val subtitleResource =
            when (situationImpact) {
                TrafficSituationImpact.GOOD ->
                    if (!hasItems()) {
                        R.string.traffic_information_header_subtitle_no_disturbances
                    } else {
                        R.string.traffic_information_header_subtitle_minor_disturbances_or_no
                    }
                TrafficSituationImpact.MINOR -> R.string.traffic_information_header_subtitle_minor_disturbances
                TrafficSituationImpact.MAJOR -> R.string.traffic_information_header_subtitle_major_disturbances
            }

        private fun hasItems(): Boolean = numberOfDeviations > 0 || numberOfEvents > 0
    }

    /**
     * Traffic event
     */
    data class Details(
        val title: String,
        val info: String,
        val isCriticalEvent: Boolean,
        val transportType: TransportType,
        val lineNumbers: String?,
    ) : TrafficInformationItems(transportType), TrafficInfoItem {
        /**
         * Only critical events get the warning icon; null means no icon is shown.
         */
        val iconResource: Int? = if (isCriticalEvent) R.drawable.ic_vf_symbol_warningactive_small else null
    }

    /**
     * Link to the deviations of a transport type.
     */
    data class DeviationLink(
        val numberOfDeviations: Int,
        var onClick: ((View) -> Unit)?,
        val deviations: List<DeviationInfo>,
        val transportType: TransportType,
    ) : TrafficInformationItems(transportType), TrafficInfoItem
}
