/*
 * Add-extra-stop navigation callback that ignores the given location, null or not, and does
 * nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.domain.journey.Location

internal object TravelFilterPagePreviewWithTravelByNavigateToAddExtraStop : (Location?) -> Unit {
  override fun invoke(location: Location?) {
  }
}
