package com.sl.slbiljetter.journey.ui.fragments.travelfilter

/**
 * Passed as onNavigateUpClicked in the preview; calling it has no effect.
 */
internal object TravelFilterPagePreviewNavigateUp : () -> Unit {
  override fun invoke() {
  }
}
