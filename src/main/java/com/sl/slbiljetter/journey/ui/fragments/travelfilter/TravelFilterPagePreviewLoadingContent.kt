/*
 * Renders TravelFilterScreen in its Loading state for a Compose preview, so no filter, via time or
 * excluded lines are supplied. Events go to the injected loading event manager, and each
 * navigation callback is an object whose invoke does nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import androidx.compose.runtime.Composable

import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.UIState

internal class TravelFilterPagePreviewLoadingContent(
    private val eventManager: TravelFilterPagePreviewLoadingEventManager
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    TravelFilterScreen(
        state = UIState.Loading,
        eventHandler = eventManager,
        onNavigateUpClicked = TravelFilterPagePreviewLoadingNavigateUp,
        onNavigateToAddExtraStop = TravelFilterPagePreviewLoadingNavigateToAddExtraStop,
        onNavigateToExtraTime = TravelFilterPagePreviewLoadingNavigateToExtraTime,
        onNavigateToBikeDistance = TravelFilterPagePreviewLoadingNavigateToBikeDistance,
        onNavigateToExcludeLine = TravelFilterPagePreviewLoadingNavigateToExcludeLine,
    )
  }
}
