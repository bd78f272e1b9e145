/*
 * Models a place the user can search for or pick, such as a station, address, point of interest,
 * contact or the device's own position, and carries it between Android components as a Parcelable.
 * Factory methods in the companion build the special kinds (prepared, empty, GPS placeholder, user
 * position), and typeFrom turns a text label into a Type. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, with an int flag before each
 * nullable number or enum, so any field change has to be made in both.
 */
package com.sl.slbiljetter.commons.data.appdomain

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes
import com.google.android.gms.maps.model.LatLng
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation.Type.*
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType

data class SearchableLocation(
    val dbId: Long? = null,
    val placeId: String?,
    val siteId: Int? = null,
    val stopId: Int? = null,
    val name: String?,
    val userCustomName: String?,
    val address: String?,
    val latitude: String?,
    val longitude: String?,
    val type: Type,
    val favorite: Boolean,
    val transportationType: TransportType? = null,
    val via: Boolean = false,
) : Parcelable {

    fun isEmptyLocation() = type == Type.EMPTY_LOCATION

    fun location() : LatLng? {
        return if (latitude != null && longitude != null) LatLng(latitude.toDouble(), longitude.toDouble()) else null
    }

    /**
     * True for exactly three types: GPS placeholder, GPS position and user position.
     */
    fun isMyLocation() = type.isGPSplaceholder() || type.isGPSposition() || type.isUserPosition()

    enum class Type {
        STATION,
        ADDRESS,
        POI,
        USER_POSITION,
        CONTACT,
        ET_PHONE_HOME,
        GPS_PLACEHOLDER,
        PREPARED,
        GPS_POSITION,
        EMPTY_LOCATION;

        fun isContact() = this == CONTACT
        fun isGPSplaceholder() = this == GPS_PLACEHOLDER
        fun isGPSposition() = this == GPS_POSITION
        fun isUserPosition() = this == USER_POSITION

        // Only five types have a localized label; every other type gives an empty string.
        fun asString(context: Context) = when(this) {
            STATION -> context.getString(R.string.stop_station)
            ADDRESS -> context.getString(R.string.address)
            POI -> context.getString(R.string.poi)
            CONTACT -> context.getString(R.string.contact)
            USER_POSITION -> context.getString(R.string.my_location)
            else -> ""
        }

        // Same mapping as asString but as a resource id, and the types without a label fall back
        // to the address string instead of an empty one.
        @StringRes fun asStringRes() = when(this) {
            STATION -> R.string.stop_station
            ADDRESS -> R.string.address
            POI -> R.string.poi
            CONTACT -> R.string.contact
            USER_POSITION -> R.string.my_location
            else -> R.string.address
        }
    }

    /**
     * Contacts join name and address with a comma, so "Office" and "Street 1" give "Office, Street
     * 1"; every other type shows only the name, or an empty string when it is null.
     */
    fun getLocationDisplayableName() = if(type.isContact()) {
            "$name, $address"
        } else {
            name ?: ""
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchableLocation> {

            // Reads in exactly the order writeToParcel writes: a flag of 0 means null or false and
            // no value follows, any other flag means the value comes next; the type name must
            // match a constant or valueOf throws IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel) = SearchableLocation(
                dbId = if (parcel.readInt() == 0) null else parcel.readLong(),
                placeId = parcel.readString(),
                siteId = if (parcel.readInt() == 0) null else parcel.readInt(),
                stopId = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                userCustomName = parcel.readString(),
                address = parcel.readString(),
                latitude = parcel.readString(),
                longitude = parcel.readString(),
                type = Type.valueOf(parcel.readString()!!),
                favorite = if (parcel.readInt() == 0) false else true,
                transportationType = if (parcel.readInt() == 0) null else TransportType.valueOf(parcel.readString()!!),
                via = if (parcel.readInt() == 0) false else true
            )

            override fun newArray(size: Int) = arrayOfNulls<SearchableLocation>(size)
        }

        /**
         * Name is empty rather than null, and the coordinates are optional.
         */
        fun preparedLocation(latitude: String? = null, longitude: String? = null) = SearchableLocation(
                placeId = null,
                name = "",
                userCustomName = null,
                address = null,
                latitude = latitude,
                longitude = longitude,
                type = PREPARED,
                favorite = false
                )

        /**
         * Everything nullable is null, so isEmptyLocation is the way to recognise this value.
         */
        fun asEmptyLocation() = SearchableLocation(
            placeId = null,
            name = null,
            userCustomName = null,
            address = null,
            latitude = null,
            longitude = null,
            type = EMPTY_LOCATION,
            favorite = false
        )

        /**
         * Has a name but no coordinates; the type defaults to GPS_PLACEHOLDER, but callers can
         * pass another type.
         */
        fun gpsPlaceholder(name: String, type: Type = GPS_PLACEHOLDER) = SearchableLocation(
                placeId = null,
                name = name,
                userCustomName = null,
                address = null,
                latitude = null,
                longitude = null,
                type = type,
                favorite = false
                )

        /**
         * The name comes from the same my_location string that asString uses for USER_POSITION.
         */
        fun asMyLocation(latitude: String, longitude: String, context: Context) = SearchableLocation(
                placeId = null,
                name = context.getString(R.string.my_location),
                userCustomName = null,
                address = null,
                latitude = latitude,
                longitude = longitude,
                type = USER_POSITION,
                favorite = false
                )

        /**
         * Null becomes "ET", which matches no case, so null and any unknown label give
         * ET_PHONE_HOME; matching is case-sensitive, so "station" also ends there.
         */
        fun typeFrom(string: String?) = when(string ?: "ET") {
            "Contact" -> CONTACT
            "Station" -> STATION
            "Poi" -> POI
            "Address" -> ADDRESS
            "UserPosition" -> USER_POSITION
            else -> ET_PHONE_HOME
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number is written as a 0 or 1 presence flag, and the value follows only
        // when the flag is 1.
        if (dbId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dbId)
        }
        parcel.writeString(placeId)
        if (siteId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(siteId)
        }
        if (stopId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stopId)
        }
        parcel.writeString(name)
        parcel.writeString(userCustomName)
        parcel.writeString(address)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        // Enums are stored by name and restored with valueOf, so renaming a constant changes what
        // can be read back.
        parcel.writeString(type.name)
        // Booleans are written as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (favorite) 1 else 0)
        if (transportationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(transportationType.name)
        }
        parcel.writeInt(if (via) 1 else 0)
    }
}
