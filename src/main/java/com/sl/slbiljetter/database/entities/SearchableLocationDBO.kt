/*
 * A stored search location with string coordinates, an optional site id, name and address, a Type
 * and a usedDate value.
 */
package com.sl.slbiljetter.database.entities

data class SearchableLocationDBO(
    val id: Long? = null,
    val placeId: String = "",
    val siteId :Int?,
    val name: String?,
    val lat: String,
    val lon: String,
    val type: Type,
    val address: String?,
    val usedDate: Long
) {


    /**
     * These are plain constants with no constructor arguments or per-constant behaviour.
     */
    enum class Type() {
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


    }
}
