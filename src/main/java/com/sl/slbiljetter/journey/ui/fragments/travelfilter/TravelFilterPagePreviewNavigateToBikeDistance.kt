package com.sl.slbiljetter.journey.ui.fragments.travelfilter

/**
 * Passed as onNavigateToBikeDistance in the preview; calling it has no effect.
 */
internal object TravelFilterPagePreviewNavigateToBikeDistance : () -> Unit {
  override fun invoke() {
  }
}
