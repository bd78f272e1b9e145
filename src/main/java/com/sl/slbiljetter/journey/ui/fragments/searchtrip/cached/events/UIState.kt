/*
 * Models the cached-trips UI as exactly one of three states: loading, an error of a given kind, or
 * grouped trips.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.events

import com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.models.CachedTripsModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.components.ErrorType

sealed class UIState {
    object Loading : UIState()
    data class Error(val errorType: ErrorType) : UIState()
    data class CachedTripsResult(val result: List<CachedTripsModel>) : UIState()

}
