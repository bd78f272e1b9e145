/*
 * Plain data for one trip summary row, with times already formatted as strings.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

/**
 * Real-time times, warning and note may be null.
 */
data class TripSummaryItem(
    val departureTime: String,
    val departureRealTime: String?,
    val destinationTime: String,
    val destinationRealTime: String?,
    val isCongested: Boolean,
    val transportLegs: List<LegTransportItemViewModel>,
    val duration: String,
    val warning: String?,
    val note: String?
)
