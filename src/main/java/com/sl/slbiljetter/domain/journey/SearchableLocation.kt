/*
 * Describes a place that a journey search can start or end at, such as a stop, address, point of
 * interest, contact or the user's own position. The place kind is set by the nested Type enum.
 * Factory methods in the companion build the special kinds. Type also maps each kind to a text
 * label. The class moves between Android components either through kotlinx serialization or
 * through a Parcel written by writeToParcel and read back by Creator in the same field order.
 */
package com.sl.slbiljetter.domain.journey

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.sharedresources.R

import kotlinx.serialization.Serializable

/**
 * Coordinates are kept as nullable strings and only become numbers when location() parses them, so
 * a location can exist without a position, as the placeholder kinds do.
 */
@Serializable
data class SearchableLocation(
    val dbId: Long? = null,
    val placeId: String?,
    val siteId: Int? = null,
    val stopId: Int? = null,
    val name: String?,
    val address: String?,
    val latitude: String?,
    val longitude: String?,
    val type: Type,
    val transportationType: TransportType? = null
) : Parcelable {

    fun isEmptyLocation(): Boolean = this.type == Type.EMPTY_LOCATION
        /**
         * Three kinds count as the current location: a GPS placeholder, a GPS position and a user
         * position; ET_PHONE_HOME and PREPARED do not.
         */
        fun isCurrentLocation(): Boolean = this.type.isGPSplaceholder() || this.type.isGPSposition() || this.type.isUserPosition()
    /**
     * Contacts show the name and address joined by a comma, for example "Anna, Storgatan 1". Other
     * kinds show only the name, or "" when the name is null.
     */
    fun getLocationDisplayableName(): String = if (this.type.isContact()) "${this.name}, ${this.address}" else this.name ?: ""

    fun location(): LatLng? {
        if (latitude != null && longitude != null) {
            return LatLng(latitude.toDouble(), longitude.toDouble())
        }
        return null
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchableLocation> = Creator()

        fun asEmptyLocation(): SearchableLocation {
            return SearchableLocation(
                placeId = null,
                name = null,
                address = null,
                latitude = null,
                longitude = null,
                type = Type.EMPTY_LOCATION
            )
        }

        fun asMyLocation(latitude: String, longitude: String, name: String): SearchableLocation {
            return SearchableLocation(
                placeId = null,
                name = name,
                address = null,
                latitude = latitude,
                longitude = longitude,
                type = Type.USER_POSITION
            )
        }

        /**
         * Unlike asEmptyLocation, the name here is "" rather than null, and coordinates may be
         * given up front.
         */
        fun preparedLocation(latitude: String? = null, longitude: String? = null): SearchableLocation {
            return SearchableLocation(
                placeId = null,
                name = "",
                address = null,
                latitude = latitude,
                longitude = longitude,
                type = Type.PREPARED
            )
        }

        /**
         * The default type can be overridden, so the same shape can also produce, for example, a
         * GPS_POSITION without coordinates.
         */
        fun gpsPlaceholder(name: String, type: Type = Type.GPS_PLACEHOLDER): SearchableLocation {
            return SearchableLocation(
                placeId = null,
                name = name,
                address = null,
                latitude = null,
                longitude = null,
                type = type
            )
        }

    }

    class Creator : Parcelable.Creator<SearchableLocation> {

        /**
         * Reads fields in exactly the order writeToParcel writes them. For each nullable number or
         * enum, an int flag of 0 means null and any other value means the value follows.
         * Type.valueOf throws if the stored name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): SearchableLocation {
            return SearchableLocation(
                dbId = if (parcel.readInt() == 0) null else parcel.readLong(),
                placeId = parcel.readString(),
                siteId = if (parcel.readInt() == 0) null else parcel.readInt(),
                stopId = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                address = parcel.readString(),
                latitude = parcel.readString(),
                longitude = parcel.readString(),
                type = Type.valueOf(parcel.readString()!!),
                transportationType = if (parcel.readInt() == 0) null else TransportType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SearchableLocation?> {
            return arrayOfNulls(size)
        }

    }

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

        fun isContact(): Boolean = this == CONTACT
        fun isGPSplaceholder(): Boolean = this == GPS_PLACEHOLDER
        fun isGPSposition(): Boolean = this == GPS_POSITION
        fun isUserPosition(): Boolean = this == USER_POSITION

        /**
         * Only STATION, ADDRESS, POI, USER_POSITION and CONTACT have a localized label; every
         * other kind yields an empty string.
         */
        fun asString(context: Context): String {
            return when (this) {
                STATION -> {
                    context.getString(R.string.stop_station)
                }

                ADDRESS -> {
                    context.getString(R.string.address)
                }

                POI -> {
                    context.getString(R.string.poi)
                }

                USER_POSITION -> {
                    context.getString(R.string.current_location)
                }

                CONTACT -> {
                    context.getString(R.string.contact)
                }

                ET_PHONE_HOME -> {
                    ""
                }

                GPS_PLACEHOLDER -> {
                    ""
                }

                PREPARED -> {
                    ""
                }

                GPS_POSITION -> {
                    ""
                }

                EMPTY_LOCATION -> {
                    ""
                }
            }
        }

        /**
         * Unlike asString, kinds without their own label fall back to the address string resource
         * instead of an empty value.
         */
        fun asStringRes(): Int {
            return when (this) {
                STATION -> R.string.stop_station
                ADDRESS -> R.string.address
                POI -> R.string.poi
                USER_POSITION -> R.string.current_location
                CONTACT -> R.string.contact
                ET_PHONE_HOME -> R.string.address
                GPS_PLACEHOLDER -> R.string.address
                PREPARED -> R.string.address
                GPS_POSITION -> R.string.address
                EMPTY_LOCATION -> R.string.address
            }
        }

    }

    /**
     * Copies every field positionally into a Location in declaration order, so the argument order
     * must follow Location's constructor.
     */
    fun asLocation(): Location =
        Location(
            this.dbId,
            this.placeId,
            this.siteId,
            this.stopId,
            this.name,
            this.address,
            this.latitude,
            this.longitude,
            this.type,
            this.transportationType
        )

    override fun describeContents(): Int = 0

    /**
     * Each nullable Long or Int is preceded by an int presence flag, e.g. dbId = 42 writes 1 then
     * 42L, and null writes only 0. Strings go through writeString directly, which carries null
     * itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
        parcel.writeString(address)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        // Enums are stored by constant name, so renaming a constant breaks reading parcels written
        // before the rename.
        parcel.writeString(type.name)
        if (transportationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(transportationType.name)
        }
    }
}
