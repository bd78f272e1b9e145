package com.sl.slbiljetter.commons.data.appdomain.map

import com.google.android.gms.maps.model.LatLng

/**
 * Map position.
 *
 * @property position Geographical position.
 * @property type Type of position focus.
 */
data class MapFocusPosition(
    val position: LatLng,
    val type: Type
) {

    /**
     * Given the type of objects focused on the map.
     */
    enum class Type {

        /**
         * User latest position.
         */
        USER,

        /**
         * Pin marker put by the user.
         */
        PIN
    }

    /**
     * Return true if the focus position is a user pin, false otherwise.
     */
    fun isPinPosition(): Boolean = type == Type.PIN
}
