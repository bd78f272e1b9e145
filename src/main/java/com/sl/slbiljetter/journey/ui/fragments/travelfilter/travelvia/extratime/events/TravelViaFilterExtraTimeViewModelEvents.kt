/*
 * Declares the one call through which a view hands its view model an extra via time, as a plain
 * Int.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.extratime.events

interface TravelViaFilterExtraTimeViewModelEvents {
    fun saveViaExtraTime(extraViaTime:Int)
}
