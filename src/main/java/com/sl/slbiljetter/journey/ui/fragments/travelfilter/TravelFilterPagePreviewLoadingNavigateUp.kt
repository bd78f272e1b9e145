package com.sl.slbiljetter.journey.ui.fragments.travelfilter

/**
 * Passed as onNavigateUpClicked in the loading preview; calling it has no effect.
 */
internal object TravelFilterPagePreviewLoadingNavigateUp : () -> Unit {
  override fun invoke() {
  }
}
