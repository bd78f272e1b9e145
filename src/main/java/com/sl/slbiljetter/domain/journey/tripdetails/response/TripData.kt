/*
 * Sealed parcelable base for trip parts, each reporting its TripLegType.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

import android.os.Parcelable

public sealed class TripData : Parcelable {
    abstract val type: TripLegType
}
