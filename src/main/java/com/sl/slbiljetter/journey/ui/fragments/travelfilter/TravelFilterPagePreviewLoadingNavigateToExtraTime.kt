package com.sl.slbiljetter.journey.ui.fragments.travelfilter

/**
 * Passed as onNavigateToExtraTime in the loading preview; calling it has no effect.
 */
internal object TravelFilterPagePreviewLoadingNavigateToExtraTime : () -> Unit {
  override fun invoke() {
  }
}
