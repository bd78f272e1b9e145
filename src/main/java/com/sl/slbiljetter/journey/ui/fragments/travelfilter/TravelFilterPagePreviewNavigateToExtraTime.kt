package com.sl.slbiljetter.journey.ui.fragments.travelfilter

/**
 * Passed as onNavigateToExtraTime in the preview; calling it has no effect.
 */
internal object TravelFilterPagePreviewNavigateToExtraTime : () -> Unit {
  override fun invoke() {
  }
}
