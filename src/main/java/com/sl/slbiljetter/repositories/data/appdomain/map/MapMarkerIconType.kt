package com.sl.slbiljetter.repositories.data.appdomain.map

/**
 * Describes which kind of icon is currently selected for a specific marker.
 */
enum class MapMarkerIconType {
    /**
     * Initial value of MapMarker.iconType.
     */
    DEFAULT_ICON,

    ICON,

    DOUBLE_ICON,

    ICON_TEXT,

    DOUBLE_ICON_TEXT,
}
