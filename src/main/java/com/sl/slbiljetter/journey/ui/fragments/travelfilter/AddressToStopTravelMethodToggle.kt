/*
 * Switch handler that writes the address-to-stop travel method into the filter and saves it.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.TravelFilterViewModelEvents

internal class AddressToStopTravelMethodToggle(
    private val travelFilter: TravelFilter,
    private val eventHandler: TravelFilterViewModelEvents
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {

        // Checked stores BIKE's method value, unchecked stores WALK's.
        travelFilter.addressToStopTravelMethod =
            if (checked) TravelFilter.TransportMethod.BIKE.method
            else TravelFilter.TransportMethod.WALK.method
        // The filter is saved after the change, passing true where the transport toggles pass
        // false.
        eventHandler.saveTravelFilter(travelFilter, true)
    }
}
