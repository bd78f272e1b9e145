package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import androidx.compose.runtime.Composable

import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.UIState

/**
 * Renders TravelFilterScreen with a fixed filter state and inert callbacks, so the screen shows
 * without a view model.
 */
internal class TravelFilterPagePreviewContent(
    private val eventManager: TravelFilterPagePreviewEventManager
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Only the transport method is set to bike; every other TravelFilter field keeps its
    // constructor default.
    val travelFilter = TravelFilter(transportMethod = TravelFilter.TransportMethod.BIKE.method)
    TravelFilterScreen(
        uiState = UIState.TravelFilterState(
            filter = travelFilter,
            filterLabel = "",
            lines = emptyList()
        ),
        eventManager = eventManager,
        onDateChipPressed = TravelFilterPagePreviewLambda1,
        onLocationPress = TravelFilterPagePreviewLambda2,
        onLocationDeleted = TravelFilterPagePreviewLambda3,
        onLineDeleted = TravelFilterPagePreviewLambda4,
        onDefaultDateChipPressed = TravelFilterPagePreviewLambda5,
    )
  }
}
