package com.sl.slbiljetter.repositories.data.appdomain.map

/**
 * A reference to a SL geographical site that is to be represented in the application
 */
sealed class PointType(val id: Int) {
    /**
     * id is always siteId, so Area and Stop never expose areaId or stopId through it.
     */
    data class Site(val siteId: Int) : PointType(siteId)
    data class Area(val siteId: Int, val areaId: Int) : PointType(siteId)
    data class Stop(val siteId: Int, val areaId: Int, val stopId: Int): PointType(siteId)

}
