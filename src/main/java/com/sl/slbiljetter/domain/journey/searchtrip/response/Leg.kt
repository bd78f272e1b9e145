/*
 * Models the segments of a trip as a closed set. Vehicle journeys carry line, product and booking
 * data, while walking and cycling segments carry only a duration.
 */
package com.sl.slbiljetter.domain.journey.searchtrip.response

import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.tripdetails.response.Booking
import java.time.Duration

sealed class Leg {
    /**
     * This is true only for JnyLeg among the three subclasses. Any subclass added later counts as
     * a transfer unless it is excluded here.
     */
    val isTransfer: Boolean
        get() = this !is Leg.WalkLeg && this !is Leg.BikeLeg

    data class JnyLeg(
        val line: Line,
        val product: TransportType,
        val booking: Booking?,
        val disturbance: Boolean = false,
        val notesApplied: Boolean = false,
        val realProductName: String? = null,
        val isCancelled: Boolean = false
    ) : Leg() {
        /**
         * Case-sensitive substring match on the product name. A null name gives false.
         */
        val isReplacementBus: Boolean get() = realProductName?.contains("Ers\u00e4ttningsbuss") == true
    }

    data class WalkLeg(
        val duration: Duration
    ) : Leg()

    data class BikeLeg(
        val duration: Duration
    ) : Leg()
}
