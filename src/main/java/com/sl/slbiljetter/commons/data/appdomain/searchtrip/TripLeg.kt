package com.sl.slbiljetter.commons.data.appdomain.searchtrip

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

/**
 * Data class representing a leg of a trip.
 *
 * @property origin The origin of the trip leg.
 * @property destination The destination of the trip leg.
 * @property type The type of the trip leg (TripLegType).
 * @property distM The distance of the trip leg in meters.
 * @property product The product information for the trip leg.
 * @property stops The list of stops along the trip leg.
 * @property direction The direction of travel for the trip leg.
 * @property hide Indicates if the trip leg should be hidden.
 * @property messages The list of messages associated with the trip leg.
 * @property notes The list of notes for the trip leg.
 * @property polyLineCoordinates The list of coordinates of the polyline for the trip leg.
 */
data class TripLeg(val origin: Juncture?,
                   val destination: Juncture?,
                   val type: TripLegType,
                   val distM: String?,
                   val product: Product?,
                   val stops: List<Stop>,
                   val direction: String?,
                   val hide: Boolean,
                   val messages: List<String>,
                   val notes: List<String>,
                   val polyLineCoordinates: List<LatLng>) : Parcelable {

    /**
     * Reads in the order writeToParcel writes; each nullable object is preceded by an int flag, 0
     * for null and 1 for present.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Juncture.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Juncture.CREATOR.createFromParcel(parcel),
        TripLegType.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel),
        mutableListOf<Stop>().apply {
            repeat(parcel.readInt()) {
                add(Stop.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        mutableListOf<LatLng>().apply {
            repeat(parcel.readInt()) {
                // Resolves LatLng with this class's loader; the !! holds because only non-null
                // coordinates are written.
                add(parcel.readParcelable(TripLeg::class.java.classLoader)!!)
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The presence flag lets the reader skip Juncture parsing for null; dropping it misaligns
        // every following field.
        if(origin == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            origin.writeToParcel(parcel, flags)
        }
        if(destination == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            destination.writeToParcel(parcel, flags)
        }
        // Stored by name, not ordinal, so reordering TripLegType is harmless but renaming a
        // constant breaks reading.
        parcel.writeString(type.name)
        parcel.writeString(distM)
        if(product == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        }
        // The count comes first so the reader knows how many Stop records follow.
        parcel.writeInt(stops.size)
        for (stop in stops) {
            stop.writeToParcel(parcel, flags)
        }
        parcel.writeString(direction)
        parcel.writeInt(if (hide) 1 else 0)
        parcel.writeStringList(messages)
        parcel.writeStringList(notes)
        parcel.writeInt(polyLineCoordinates.size)
        for (coordinate in polyLineCoordinates) {
            parcel.writeParcelable(coordinate, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TripLeg> {
        override fun createFromParcel(parcel: Parcel): TripLeg {
            return TripLeg(parcel)
        }

        override fun newArray(size: Int): Array<TripLeg?> {
            return arrayOfNulls(size)
        }
    }
}
