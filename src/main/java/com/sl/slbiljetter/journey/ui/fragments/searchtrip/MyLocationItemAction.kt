/*
 * Wraps the view model's my-location click handler as a plain function.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

class MyLocationItemAction(
        private val model: SearchTripViewModel
) : () -> Unit {
    override fun invoke() {
        model.onMyLocationButtonClicked()
    }
}
