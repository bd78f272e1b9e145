package com.sl.slbiljetter.journey.ui.fragments.travelfilter

/**
 * Passed as onNavigateToExcludeLine in the loading preview; calling it has no effect.
 */
internal object TravelFilterPagePreviewLoadingNavigateToExcludeLine : () -> Unit {
  override fun invoke() {
  }
}
