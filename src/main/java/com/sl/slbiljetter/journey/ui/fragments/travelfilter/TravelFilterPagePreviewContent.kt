/*
 * Renders TravelFilterScreen with a fixed filter state for a Compose preview, because the instance
 * is itself a composable lambda. Screen events go to the injected event manager, and each
 * navigation callback is an object whose invoke does nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import androidx.compose.runtime.Composable

import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.UIState

internal class TravelFilterPagePreviewContent(
    private val eventManager: TravelFilterPagePreviewEventManager
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Only the address-to-stop travel method is set, to bike; every other filter field takes the
    // constructor's defaults.
    val travelFilter = TravelFilter(addressToStopTravelMethod = TravelFilter.TransportMethod.BIKE.method)
    TravelFilterScreen(
        state = UIState.TravelFilterState(
            travelFilter = travelFilter,
            extraViaTime = "",
            excludedLines = emptyList()
        ),
        eventHandler = eventManager,
        onNavigateUpClicked = TravelFilterPagePreviewNavigateUp,
        onNavigateToAddExtraStop = TravelFilterPagePreviewNavigateToAddExtraStop,
        onNavigateToExtraTime = TravelFilterPagePreviewNavigateToExtraTime,
        onNavigateToBikeDistance = TravelFilterPagePreviewNavigateToBikeDistance,
        onNavigateToExcludeLine = TravelFilterPagePreviewNavigateToExcludeLine,
    )
  }
}
