/*
 * Turns a list of departures into the rows of a departure list and also reports whether any shown
 * departure is congested. asNextDepartureResultList first filters by transport type. It then puts
 * the selected stop point's departures first in their own rounded block. After that it adds one
 * rounded block per stop area, built by mapDepartures, with a sub-header per stop point from
 * getHeader. addStopPoints collapses each block into one row per line and destination, and
 * asTransportationType maps the domain transport type to the badge type.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import android.content.Context
import com.sl.slbiljetter.commons.data.appdomain.journey.departure.Departure
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.WebLinkItem
import com.sl.slbiljetter.commons.ui.recycler.items.WebLinkItemViewModel
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.TransportationBadgeView
import com.sl.slbiljetter.journey.ui.recycler.items.DepartureDividerItemViewModel
import com.sl.slbiljetter.journey.ui.recycler.items.DepartureItem
import com.sl.slbiljetter.journey.ui.recycler.items.DepartureItemViewModel
import com.sl.slbiljetter.journey.ui.recycler.items.DepartureRoundedItem
import com.sl.slbiljetter.journey.ui.recycler.items.DepartureRoundedItemViewModel
import com.sl.slbiljetter.journey.ui.recycler.items.DepartureSubHeaderItem
import com.sl.slbiljetter.journey.ui.recycler.items.DepartureSubHeaderItemViewModel
import com.sl.slbiljetter.journey.ui.recycler.items.DepartureToFromItemViewModel
import com.sl.slbiljetter.repositories.journey.CongestionInformationRepository

internal fun List<Departure>.asNextDepartureResultList(
    selectedStopNumber: Int?,
    transportationTypeFilter: TransportType?,
    toClickListener: () -> Unit,
    fromClickListener: () -> Unit,
    congestionInformationRepository: CongestionInformationRepository,
    context: Context,
    onClick: (Departure) -> Unit
): Pair<List<RecyclerItem>, Boolean> {
    // Only an empty receiver returns early. If the filter below removes every departure, the
    // result still holds the to/from row and the flag is false.
    if (this.isEmpty()) return Pair(emptyList(), false)

    // A null filter keeps every departure.
    val filteredDepartures = transportationTypeFilter?.let { type ->
        this.filter { it.transportType == type }
    } ?: this

    // The Boolean in the returned pair is true when isCongested holds for the scheduled time of at
    // least one filtered departure, whether or not that departure is in a block.
    return mutableListOf<RecyclerItem>().apply {
        add(DepartureToFromItemViewModel(fromClickListener, toClickListener).toRecyclerItem())

        // With no selected stop number this list is empty, so every departure falls into the
        // per-area blocks below.
        val selectedStopDepartures = selectedStopNumber?.let { number ->
            filteredDepartures.filter { it.stopPointNumber == number }
        } ?: emptyList()

        val otherStopPointDepartures = selectedStopNumber?.let { number ->
            filteredDepartures.filter { it.stopPointNumber != number }
        } ?: filteredDepartures

        // Each group is wrapped by a rounded item at its start (0) and its end (1).
        if (selectedStopDepartures.isNotEmpty()) {
            add(DepartureRoundedItemViewModel(DepartureRoundedItem(0)).toRecyclerItem())
            addAll(selectedStopDepartures.addStopPoints(onClick))
            add(DepartureRoundedItemViewModel(DepartureRoundedItem(1)).toRecyclerItem())
        }

        // Stop areas keep the order in which they first appear in the departures, and stop points
        // keep that order within their area.
        val sortedStopAreas = otherStopPointDepartures.mapDepartures()
        sortedStopAreas.forEach { areaMap ->
            add(DepartureRoundedItemViewModel(DepartureRoundedItem(0)).toRecyclerItem())

            areaMap.value.keys.forEachIndexed { index, stopPointNumber ->
                areaMap.value[stopPointNumber]?.let { stopPointDepartures ->
                    if (index != 0) {
                        add(DepartureDividerItemViewModel().toRecyclerItem())
                    }

                    // The header takes the transport type of the stop point's first departure,
                    // even if its other departures have other types.
                    val header = getHeader(
                        stopPointDepartures.first().transportType,
                        areaMap.key,
                        stopPointNumber
                    )

                    add(DepartureSubHeaderItemViewModel(DepartureSubHeaderItem(header)).toRecyclerItem())
                    addAll(stopPointDepartures.addStopPoints(onClick))
                }
            }

            add(DepartureRoundedItemViewModel(DepartureRoundedItem(1)).toRecyclerItem())
        }

        // The terminal-maps link is added after all blocks whenever any filtered departure is a
        // bus, including ones in the selected block.
        if (filteredDepartures.any { it.transportType == TransportType.BUS }) {
            add(
                WebLinkItemViewModel(
                    WebLinkItem(
                        label = context.getString(R.string.terminal_maps),
                        url = context.getString(R.string.link_to_terminal_maps_url)
                    )
                ).toRecyclerItem()
            )
        }
    } to filteredDepartures.any { congestionInformationRepository.isCongested(it.timeScheduled) }
}

/**
 * Bus headers add the stop point number, so area "Central" with stop point 5 gives "Central (5)".
 * Every other type shows only "Central".
 */
private fun getHeader(
    transportationType: TransportType,
    stopAreaName: String,
    stopPointNumber: Int
): String = if (transportationType == TransportType.BUS) {
    "$stopAreaName ($stopPointNumber)"
} else {
    stopAreaName
}

/**
 * @receiver a list of departures.
 * @return a map from StopAreaName to a map from StopPointNumber to the corresponding departures.
 */
private fun List<Departure>.mapDepartures(): Map<String, Map<Int, List<Departure>>> = LinkedHashMap<
        String,
        Map<Int, List<Departure>>
        >().apply {
    // groupBy keeps first-seen key order, and the LinkedHashMap keeps insertion order, so the
    // output order follows the input list.
    groupBy { departure -> departure.stopAreaName }.forEach { entryMap ->
        put(entryMap.key, entryMap.value.groupBy { it.stopPointNumber })
    }
}

private fun List<Departure>.addStopPoints(onClick: (Departure) -> Unit): List<RecyclerItem> = mutableListOf<RecyclerItem>().apply {
    val groupedDepartures = this@addStopPoints.groupBy {
        it.lineNumber to it.destination
    }

    // isLastItem marks the final row of this call only, so it is set once per stop point block.
    groupedDepartures.keys.forEachIndexed { index, key ->
        val departure = groupedDepartures.getValue(key).first()
        // The click always passes the group's first departure, not the one the user looks at.
        val onClickAction = { onClick.invoke(departure) }

        // Each row shows at most the first three departures of its group. Its badge, deviations
        // and click target come from the first one. isLastItem is true only for the last group.
        add(
            DepartureItemViewModel(
                DepartureItem(
                    asTransportationType(departure.transportType),
                    key.first,
                    key.second,
                    groupedDepartures.getValue(key).take(3),
                    isLastItem = index == groupedDepartures.keys.size - 1,
                    departure.deviations
                ),
                onClickAction
            ).toRecyclerItem()
        )
    }
}

/**
 * UNKNOWN and LIGHT_RAIL have no badge of their own and both map to OTHER.
 */
private fun asTransportationType(transportationType: TransportType) = when (transportationType) {
    TransportType.METRO -> TransportationBadgeView.TransportationType.METRO
    TransportType.TRAIN -> TransportationBadgeView.TransportationType.TRAIN
    TransportType.TRAM -> TransportationBadgeView.TransportationType.TRAM
    TransportType.BUS -> TransportationBadgeView.TransportationType.BUS
    TransportType.FERRY -> TransportationBadgeView.TransportationType.FERRY
    TransportType.UNKNOWN, TransportType.LIGHT_RAIL -> TransportationBadgeView.TransportationType.OTHER
}
