/*
 * Holds the trip search screen state as loading, an error kind, or a result list. A result list
 * flags failed future-trip loads and cached data with its date. Every variant also carries mutable
 * fields for the query, filters and departure time.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResult
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.components.ErrorType
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.DepartureTime
import java.time.Instant
import java.time.LocalDateTime

sealed class UIState {
	object Loading : UIState()

	data class Error(val errorType: ErrorType) : UIState()
	data class SearchResult(
		val result: List<SearchTripResult>,
		val failedToLoadFutureTrips: Boolean = false,
		val isCachedResults:Boolean = false,
		val cachedDate:LocalDateTime? = null
	) : UIState()

	/**
	 * These properties are declared outside the data-class constructors, so equals() ignores them
	 * and copy() does not carry them over.
	 */
	var departure: Location = Location.asEmptyLocation()
	var destination: Location = Location.asEmptyLocation()
	var extraTime: String? = null
	var travelFilter: TravelFilter? = null
	var excludeLine: String? = null
	var viaStation: Location? = null
	/**
	 * Defaults to the moment this state object is created.
	 */
	var departureTime: DepartureTime = DepartureTime(Instant.now(), true)
	var activeTravelFilter = false
	var showFailedToLoadPastTrips = false
	var requestId: String? = null
}
