/*
 * Declares the actions a trip search screen can ask for. It loads later or earlier trips for a
 * departure and destination at chosen date and time settings, clears the via or excluded-lines
 * filter, or reloads stored results.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters

interface SearchTripEventHandler {

	fun loadFutureTrips(
		departure: Location?,
		destination: Location?,
		dateAndTimeParameters: DateAndTimeParameters,
		setLoadingFutureTrips: Boolean = false,
		isShowingBigToolbar: Boolean = false
	)

	fun loadPastTrips(
		departure: Location?,
		destination: Location?,
		dateAndTimeParameters: DateAndTimeParameters,
		isShowingBigToolbar: Boolean = false
	)

	/**
	 * Both clear methods refresh by default; pass false to only clear.
	 */
	fun clearViaFilter(
		departure: Location?,
		destination: Location?,
		refresh: Boolean = true,
		dateAndTimeParameters: DateAndTimeParameters
	)

	fun clearExcludedLinesFilter(
		departure: Location?,
		destination: Location?,
		refresh: Boolean = true,
		dateAndTimeParameters: DateAndTimeParameters
	)

	/**
	 * Stored results are looked up by numeric ids and a timestamp, not by Location objects.
	 */
	fun loadCachedTripResults(
		departureId: Long,
		destinationId: Long,
		timestamp: Long,
	)
}
