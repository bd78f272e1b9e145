/*
 * Bundles a SearchHistory entry with the locations resolved from its two location ids.
 */
package com.sl.slbiljetter.database.entities

class SearchHistoryMapper(
    val searchHistory: SearchHistory,
    val fromLocation: SearchableLocationDBO,

    val toLocation: SearchableLocationDBO
)
