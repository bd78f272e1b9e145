/*
 * Bike-distance navigation callback whose invoke has an empty body and does nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

internal object TravelFilterPagePreviewWithTravelByNavigateToBikeDistance : () -> Unit {
  override fun invoke() {
  }
}
