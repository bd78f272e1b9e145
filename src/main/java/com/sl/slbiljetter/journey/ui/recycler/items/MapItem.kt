/*
 * Holds all the routes drawn together on one map list row.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import com.sl.slbiljetter.commons.data.appdomain.MapRoute

data class MapItem(
    val mapRoutes: List<MapRoute>
)
