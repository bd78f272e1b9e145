/*
 * Models the states a departure result screen can be in: loading, a list of results with their
 * filters, or an error. Because the class is sealed, a `when` over it can cover every case.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.events

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.departure.DepartureResultModel
import com.sl.slbiljetter.domain.journey.departure.Filter

sealed class UIState {
    object Loading : UIState()
    data class DepartureResult(
        val items: List<DepartureResultModel>,
        val filters: List<Filter>
    ) : UIState()

    /**
     * Holds string and drawable resource ids, the location involved and an optional correlation
     * id.
     */
    data class Error(
        @StringRes val errorMessage: Int,
        val location: Location,
        @DrawableRes val messageIcon: Int,
        val correlationId: String?
    ) : UIState()
}
