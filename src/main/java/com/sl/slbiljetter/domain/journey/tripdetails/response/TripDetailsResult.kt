/*
 * Carries one trip's details (an id, optional general info, trip data items, notes, map routes and
 * an optional booking) and flattens them into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: each nullable field is preceded by a
 * 0/1 presence marker and each list by its size.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

import android.os.Parcel
import android.os.Parcelable

data class   TripDetailsResult(

    /** Id of the trip. */
    val tripId: String = "",

    /** General info about the trip. */
    val generalTripInfo: GeneralTripInfo? = null,

    /**
     * Trip data array.
     */
    val items: List<TripData>,

    /**
     * Trip notes array.
     */
    val notes: List<TripNote> = emptyList(),

    /**
     * Map routes array.
     */
    val mapRoutes: List<TripMapRoute> = emptyList(),

    val bookingInfo: Booking? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tripId)

        // A 0 marks the info as absent; createFromParcel reads this same int before deciding
        // whether to call GeneralTripInfo.createFromParcel.
        if (generalTripInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            generalTripInfo.writeToParcel(parcel, flags)
        }

        parcel.writeInt(items.size)
        // Items go through writeParcelable, while notes and routes are written directly, so the
        // reader must use readParcelable with a class loader for items only.
        items.forEach { parcel.writeParcelable(it, flags) }

        parcel.writeInt(notes.size)
        notes.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(mapRoutes.size)
        mapRoutes.forEach { it.writeToParcel(parcel, flags) }

        if (bookingInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bookingInfo.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TripDetailsResult> {
        override fun createFromParcel(parcel: Parcel): TripDetailsResult {
            // The !! throws if the string is null; tripId is non-null, so the writer does not
            // write null here.
            val tripId = parcel.readString()!!

            val generalTripInfo = if (parcel.readInt() == 0) null else GeneralTripInfo.createFromParcel(parcel)

            // Elements are read as-is; null entries are not rejected here.
            @Suppress("UNCHECKED_CAST")
            val items = List(parcel.readInt()) { parcel.readParcelable<TripData>(TripDetailsResult::class.java.classLoader) } as List<TripData>
            // List(n) runs the lambda n times in order, so a stored size of 2 reads two
            // consecutive TripNote records.
            val notes = List(parcel.readInt()) { TripNote.createFromParcel(parcel) }
            val mapRoutes = List(parcel.readInt()) { TripMapRoute.createFromParcel(parcel) }

            val bookingInfo = if (parcel.readInt() == 0) null else Booking.createFromParcel(parcel)

            return TripDetailsResult(tripId, generalTripInfo, items, notes, mapRoutes, bookingInfo)
        }

        override fun newArray(size: Int): Array<TripDetailsResult?> {
            return arrayOfNulls(size)
        }
    }
}
