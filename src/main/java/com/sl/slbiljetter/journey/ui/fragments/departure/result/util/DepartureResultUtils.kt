/*
 * Turns realtime departures and stop deviations into the flat list of rows for a departure result
 * screen. The list opens with a row for the location. Departures are then grouped into sections by
 * transport type and stop area, and each section gets a type header, its merged deviation rows, a
 * section header and its departure rows. A link row always closes the list. Deviations reach a
 * section in two steps: each departure is matched to a deviation by mode, line group and line
 * number, then deviations with equal title and message are folded into one row listing every
 * matching line number.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.util

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.departure.DepartureResultModel
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.departure.StopDeviation
import com.sl.slbiljetter.domain.journey.departure.TransportMode
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R

fun generateDepartureResultStateItems(
    location: Location,
    departures: List<RealtimeInfo>,
    deviations: List<StopDeviation>
): List<DepartureResultModel> =
    buildList {
        add(DepartureResultModel.TravelToFrom(location))

        // groupBy keeps the order in which keys first appear, so after the sort the sections come
        // in type order. The key joins type and stop area id, so one stop area served by two types
        // yields two sections.
        departures
            .sortedBy { it.type }
            .groupBy { "${it.type} ${it.stopAreaId}" }
            .forEach { (_, stops) ->
                val stopAreaName = stops.first().stopAreaName
                val type = stops.first().type
                // The right-hand deviations is still the function parameter, because the new local
                // shadows it only from the next line on.
                val deviations = stops.filterAndMergeDeviations(deviations, type)

                add(
                    DepartureResultModel.TransportTypeHeader(
                        transportType = type,
                        title = stopAreaName
                    )
                )
                addAll(deviations)
                add(
                    DepartureResultModel.DepartureSectionHeader(
                        transportType = type
                    )
                )
                addAll(
                    stops.mapIndexed { i, departure ->
                        DepartureResultModel.Departure(departure, i == stops.lastIndex)
                    }
                )

            }

        // With no departures the result is just the location row and this link.
        add(DepartureResultModel.BusTerminalLink)
    }

fun List<RealtimeInfo>.filterAndMergeDeviations(
    deviations: List<StopDeviation>,
    transportType: TransportType
): List<DepartureResultModel.Deviation> =
    mapToDeviations(deviations)
        .mergeByTransportType(transportType)

private fun List<RealtimeInfo>.mapToDeviations(
    deviations: List<StopDeviation>,
): Set<StopDeviation> {
    val set = mutableSetOf<StopDeviation>()
    this.forEach {
        // firstOrNull keeps only the first matching deviation per departure, so any later
        // deviation for the same line is skipped.
        val deviation = deviations.firstOrNull { deviation ->
            deviation.lines.any { line ->
                it.type.isEqualTo(line.transportMode)
                        && it.groupOfLines == line.groupOfLines
                        && it.lineNumber == line.designation
            }
        }
        // The copy tags the deviation with the departure's line number. Because the set holds
        // equal copies once, several departures of one line produce a single entry.
        if (deviation != null) set.add(
            deviation.copy(titleDesignation = it.lineNumber)
        )
    }

    return set
}

private fun Set<StopDeviation>.mergeByTransportType(
    transportType: TransportType
): List<DepartureResultModel.Deviation> {
    val merged = mutableMapOf<String, DepartureResultModel.Deviation>()
    // Because message is part of the key, every entry in a group has the same message. For
    // example, two entries titled Delay and tagged 1 and 14 become one row titled "Delay 1, 14".
    this.groupBy {
        "${it.title} ${it.message}"
    }
        .forEach {
            val value = it.value
            val designation = value
                .map(StopDeviation::titleDesignation)
                .distinct()
                .sorted()
                .joinToString(", ")
            val title = "${value.first().title} $designation"
            // Groups that end up with the same title keep only the first one
            merged.getOrPut(title) {
                DepartureResultModel.Deviation(
                    title = title,
                    transportType = transportType,
                    icon = R.drawable.ic_warning,
                    messages = mutableListOf(value.first().message)
                )
            }
        }
    // mutableMapOf keeps insertion order, so the rows follow the order of the groups.
    return merged.values.toList()
}

private fun TransportType.isEqualTo(transportMode: TransportMode?): Boolean =
    when (transportMode) {
        TransportMode.BUS -> this == TransportType.BUS
        TransportMode.TRAM -> this == TransportType.TRAM
        TransportMode.TRAIN -> this == TransportType.TRAIN
        TransportMode.METRO -> this == TransportType.METRO
        // SHIP and FERRY both count as FERRY, while TAXI and null never match, so deviation lines
        // with those modes are ignored.
        TransportMode.SHIP, TransportMode.FERRY -> this == TransportType.FERRY
        TransportMode.TAXI, null -> false
    }
