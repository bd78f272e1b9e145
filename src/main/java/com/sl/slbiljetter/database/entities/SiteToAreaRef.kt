/*
 * Pairs an area id with a site id, linking the two records.
 */
package com.sl.slbiljetter.database.entities

data class SiteToAreaRef(
        val areaId: Int,
        val siteId: Int
)
