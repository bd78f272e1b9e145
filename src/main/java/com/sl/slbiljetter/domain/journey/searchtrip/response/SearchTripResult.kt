/*
 * Pairs an optional header with a list of result items that can be reassigned.
 */
package com.sl.slbiljetter.domain.journey.searchtrip.response

data class SearchTripResult(val header: String?, var trips: List<SearchTripResultModel>)
