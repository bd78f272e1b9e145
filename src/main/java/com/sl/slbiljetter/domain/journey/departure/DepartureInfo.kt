/*
 * Holds one departure's planned and expected times, line designation, journey ID and deviation
 * texts as an immutable value that can be written to an Android Parcel.
 */
package com.sl.slbiljetter.domain.journey.departure

import android.os.Parcelable
import com.sl.slbiljetter.domain.journey.shared.TransportType
import java.time.Instant
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepartureInfo(
    val type: TransportType,
    val canceled: Boolean = false,
    val scheduled: Instant,
    val expected: Instant,
    val timeDisplay: String,
    val timeIsUnreliable: Boolean,
    val designation: String,
    val journeyId: String,
    val replacementBus: Boolean = false,
    val deviations: List<String>
) : Parcelable
