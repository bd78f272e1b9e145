/*
 * Models the screen as either Loading or Done, and only Done carries the TravelFilter to render.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.extratime.events

import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter

sealed class UIState {
    object Loading : UIState()
    data class Done(val travelFilter: TravelFilter) : UIState()
}
