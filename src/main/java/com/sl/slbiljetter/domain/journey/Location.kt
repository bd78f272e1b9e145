/*
 * A parcelable journey location that holds a searchable place plus optional favourite metadata,
 * and converts to and from SearchableLocation and FavouriteLocation. Locations built from a
 * favourite get isFavourite true and carry its name, priority and id, while those built from a
 * searchable location keep the favourite defaults. Two computed names choose among customName,
 * name and address in different orders.
 */
package com.sl.slbiljetter.domain.journey

import android.os.Parcelable
import com.sl.slbiljetter.domain.journey.favourite.FavouriteLocation
import com.sl.slbiljetter.domain.journey.shared.TransportType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    val dbId: Long? = null,
    val placeId: String?,
    val siteId: Int? = null,
    val stopId: Int? = null,
    val name: String?,
    val address: String?,
    val latitude: String?,
    val longitude: String?,
    val type: SearchableLocation.Type,
    val transportationType: TransportType? = null,
    val isFavourite: Boolean = false,
    val customName: String? = null,
    val priority: Long = 0,
    val priorityLines: String? = null,
    val favouriteId: Long? = null

) : Parcelable {

    /**
     * A non-empty customName wins, otherwise name, or "" if name is null; an empty customName with
     * name "Odenplan" gives "Odenplan".
     */
    val locationDisplayableName: String
        get() {
            if (customName != null && customName.isNotEmpty()) {
                return customName
            } else {
                return name ?: ""
            }
        }

    /**
     * Checks in the reverse order of locationDisplayableName: name, then address, then customName;
     * name null, address "Storgatan 1" and customName "Home" gives "Storgatan 1".
     */
    val favouriteDisplayableName: String
        get() {
            return if (!name.isNullOrEmpty()) {
                name
            } else if (!address.isNullOrEmpty()) {
                address
            } else if (!customName.isNullOrEmpty()) {
                customName
            } else {
                ""
            }
        }

    /**
     * Drops isFavourite, customName, priority, priorityLines and favouriteId, so a round trip
     * through fromSearchableLocation resets them to defaults.
     */
    fun toSearchableLocation(): SearchableLocation = SearchableLocation(
        dbId = dbId,
        placeId = placeId,
        siteId = siteId,
        stopId = stopId,
        name = name,
        address = address,
        latitude = latitude,
        longitude = longitude,
        type = type,
        transportationType = transportationType,
    )

    /**
     * A null favouriteId becomes id 0, and null priorityLines or customName become "".
     */
    fun toFavouriteLocation(): FavouriteLocation = FavouriteLocation(
        id = this.favouriteId ?: 0,
        priorityLines = this.priorityLines ?: "",
        priority = this.priority,
        customName = customName ?: "",
        location = this.toSearchableLocation(),
    )

    fun isEmptyLocation(): Boolean = type == SearchableLocation.Type.EMPTY_LOCATION

    fun isCurrentLocation(): Boolean =
        type.isGPSplaceholder() || type.isGPSposition() || type.isUserPosition()

    companion object {
        // Goes through fromSearchableLocation, so the result is never marked as a favourite and
        // has priority 0.
        fun asCurrentLocation(
            latitude: String,
            longitude: String,
            name: String,
        ): Location = fromSearchableLocation(
            searchableLocation = SearchableLocation(
                placeId = null,
                siteId = null,
                address = null,
                latitude = latitude,
                longitude = longitude,
                type = SearchableLocation.Type.USER_POSITION,
                name = name
            ),
        )

        fun fromFavouriteLocation(
            favouriteLocation: FavouriteLocation,
        ): Location {
            // A favourite with no location falls back to SearchableLocation.asEmptyLocation, so a
            // Location is still built and keeps the favourite's custom name, priority and id.
            val location = favouriteLocation.location ?: SearchableLocation.asEmptyLocation()

            return Location(
                dbId = location.dbId,
                placeId = location.placeId,
                siteId = location.siteId,
                stopId = location.stopId,
                name = location.name,
                address = location.address,
                latitude = location.latitude,
                longitude = location.longitude,
                type = location.type,
                transportationType = location.transportationType,
                isFavourite = true,
                customName = favouriteLocation.customName,
                priority = favouriteLocation.priority,
                priorityLines = favouriteLocation.priorityLines,
                favouriteId = favouriteLocation.id
            )
        }

        // Favourite fields take the constructor defaults: isFavourite false, priority 0, and
        // customName, priorityLines and favouriteId null.
        fun fromSearchableLocation(searchableLocation: SearchableLocation) =
            Location(
                dbId = searchableLocation.dbId,
                placeId = searchableLocation.placeId,
                siteId = searchableLocation.siteId,
                stopId = searchableLocation.stopId,
                name = searchableLocation.name,
                address = searchableLocation.address,
                latitude = searchableLocation.latitude,
                longitude = searchableLocation.longitude,
                type = searchableLocation.type,
                transportationType = searchableLocation.transportationType,
            )

        // isEmptyLocation returns true for this value because its type is EMPTY_LOCATION, and both
        // display names give "" since name, address and customName are null.
        fun asEmptyLocation(): Location =
            Location(
                placeId = null,
                siteId = null,
                name = null,
                address = null,
                latitude = null,
                longitude = null,
                type = SearchableLocation.Type.EMPTY_LOCATION,
            )
    }
}
