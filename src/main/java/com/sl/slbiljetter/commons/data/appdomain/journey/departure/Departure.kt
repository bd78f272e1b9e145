/*
 * Describes one departure from a stop point, with scheduled and expected Instants, display text
 * and optional deviations; @Parcelize generates the Parcel code from the constructor properties.
 * transportType and journeyPath are var, so they can be changed after construction.
 */
package com.sl.slbiljetter.commons.data.appdomain.journey.departure

import android.os.Parcelable
import com.sl.slbiljetter.commons.data.appdomain.journey.Deviation
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType
import kotlinx.parcelize.Parcelize
import java.time.Instant

@Parcelize
data class Departure(
    val stopAreaName: String,
    val stopPointNumber: Int,
    val stopPointDesignation: String?,
    val lineNumber: String,
    val destination: String,
    val timeScheduled: Instant,
    val timeExpected: Instant,
    val timeDisplay: String,
    val timeIsUnreliable: Boolean,
    val isCancelled: Boolean,
    val secondaryDestinationName: String? = null,
    var transportType: TransportType,
    var journeyPath: String? = null,
    val deviations: List<Deviation>? = null
) : Parcelable
