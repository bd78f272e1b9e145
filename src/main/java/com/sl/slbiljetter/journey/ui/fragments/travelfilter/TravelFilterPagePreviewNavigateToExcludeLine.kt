package com.sl.slbiljetter.journey.ui.fragments.travelfilter

/**
 * Passed as onNavigateToExcludeLine in the preview; calling it has no effect.
 */
internal object TravelFilterPagePreviewNavigateToExcludeLine : () -> Unit {
  override fun invoke() {
  }
}
