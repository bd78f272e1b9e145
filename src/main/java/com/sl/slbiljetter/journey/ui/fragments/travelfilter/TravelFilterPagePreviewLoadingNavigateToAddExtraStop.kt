package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.domain.journey.Location

/**
 * Passed as onNavigateToAddExtraStop; the given location is ignored and nothing happens.
 */
internal object TravelFilterPagePreviewLoadingNavigateToAddExtraStop : (Location?) -> Unit {
  override fun invoke(location: Location?) {
  }
}
