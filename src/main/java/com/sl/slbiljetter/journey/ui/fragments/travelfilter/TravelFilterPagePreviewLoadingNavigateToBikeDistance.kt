package com.sl.slbiljetter.journey.ui.fragments.travelfilter

/**
 * Passed as onNavigateToBikeDistance in the loading preview; calling it has no effect.
 */
internal object TravelFilterPagePreviewLoadingNavigateToBikeDistance : () -> Unit {
  override fun invoke() {
  }
}
