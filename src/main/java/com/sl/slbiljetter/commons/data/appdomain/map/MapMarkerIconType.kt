package com.sl.slbiljetter.commons.data.appdomain.map

/**
 * Defines a type of map marker icon drawing.
 */
enum class MapMarkerIconType {
    /**
     * Initial iconType of every MapMarker until it is reassigned.
     */
    DEFAULT_ICON,
    ICON,
    DOUBLE_ICON,
    ICON_TEXT,
    DOUBLE_ICON_TEXT
}
