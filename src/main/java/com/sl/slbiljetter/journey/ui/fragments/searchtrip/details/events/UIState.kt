/*
 * Models the trip details screen as loading, an error carrying its ErrorType, or loaded details.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.events

import com.sl.slbiljetter.domain.journey.tripdetails.response.TripDetailsResult
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.components.ErrorType

import java.time.LocalDateTime

sealed class UIState {
    object Loading: UIState()
    data class Error(val errorType: ErrorType): UIState()
    /**
     * isCachedDetails defaults to false and cachedDate to null, so fresh results need only the
     * details.
     */
    data class DetailsLoaded(val details: TripDetailsResult, val isCachedDetails: Boolean = false, val cachedDate: LocalDateTime? = null): UIState()
}
