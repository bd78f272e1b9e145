/*
 * Wraps one extra via time value as a no-argument callback that saves it through the view model.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.commons.data.appdomain.TravelFilter

import kotlin.jvm.functions.Function0

/** Extra time select action for travel filter options. */
private class ExtraTimeSelectAction(
    private val travelFilter: TravelFilter,
    private val value: Int,
    private val viewModel: TravelViaFilterViewModel
) : Function0<Unit> {
    override fun invoke() {
        // Picking the current value, e.g. 20 when extraViaTime is already 20, saves nothing.
        if (travelFilter.extraViaTime != value) {
            viewModel.saveViaExtraTime(value)
        }
    }
}
