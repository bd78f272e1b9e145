package com.sl.slbiljetter.journey.util.constants

object MapConstants {
    /**
     * Two route line widths; the thick one is 6.0 wider than the thin one.
     */
    const val MAP_ROUTE_THICC_LINE_WIDTH = 18.0f
    const val MAP_ROUTE_THIN_LINE_WIDTH = 12.0f
    const val STATIC_MAP_PADDING_ON_BOUNDS = 20

    /** stockholm central station latitude */
    const val STHLM_CENTRAL_LAT = 59.33030

    /** stockholm central station longitude */
    const val STHLM_CENTRAL_LON = 18.05820

    /**
     * The zoom level maps start at.
     */
    const val ZOOM_LEVEL_START = 16.0f
}
