package com.sl.slbiljetter.commons.data.appdomain.searchtrip

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class representing a transportation authority.
 *
 * @property id The identifier of the transportation authority.
 * @property href The link associated with the transportation authority.
 * @property name The name of the transportation authority.
 */
data class TransportAuthority(
    val id: Int,
    val href: String,
    val name: String
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    /**
     * href and name are non-null, so the !! on read never meets a null written here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(href)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TransportAuthority> {
        override fun createFromParcel(parcel: Parcel): TransportAuthority {
            return TransportAuthority(parcel)
        }

        override fun newArray(size: Int): Array<TransportAuthority?> {
            return arrayOfNulls(size)
        }
    }
}
