package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import androidx.compose.runtime.Composable

import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.UIState

/**
 * Shows TravelFilterScreen in its Loading state, which carries no filter, label or lines; all
 * callbacks are inert.
 */
internal class TravelFilterPagePreviewLoadingContent(
    private val eventManager: TravelFilterPagePreviewLoadingEventManager
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    TravelFilterScreen(
        uiState = UIState.Loading,
        eventManager = eventManager,
        onDateChipPressed = TravelFilterPagePreviewLoadingLambda1,
        onLocationPress = TravelFilterPagePreviewLoadingLambda2,
        onLocationDeleted = TravelFilterPagePreviewLoadingLambda3,
        onLineDeleted = TravelFilterPagePreviewLoadingLambda4,
        onDefaultDateChipPressed = TravelFilterPagePreviewLoadingLambda5,
    )
  }
}
