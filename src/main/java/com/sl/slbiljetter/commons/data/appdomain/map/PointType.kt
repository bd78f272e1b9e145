package com.sl.slbiljetter.commons.data.appdomain.map

/**
 * Define a specific type of map point.
 *
 * @property id Point id.
 */
sealed class PointType(val id: Int) {

    /**
     * Represents a site.
     *
     * @property siteId Site identifier.
     */
    data class Site(
        val siteId: Int
    ) : PointType(siteId)

    /**
     * @property siteId Site id.
     * @property areaId Area id.
     */
    data class Area(
        val siteId: Int,
        val areaId: Int
    ) : PointType(siteId)

    /**
     * Represents a stop.
     *
     * @property siteId Site identifier.
     * @property areaId Area identifier.
     * @property stopId Stop identifier.
     */
    data class Stop(
        val siteId: Int,
        val areaId: Int,
        val stopId: Int
    ) : PointType(siteId)
}
