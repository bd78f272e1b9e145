/*
 * Converts each travel filter's extraViaTime through the view model's timeInMinutesAsExtraTime and
 * emits the resulting text downstream, one string per filter.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.TravelFilter

import kotlinx.coroutines.flow.FlowCollector

class ExtraViaTimeCollector(
    private val collector: FlowCollector<String>,
    private val viewModel: SearchTripViewModel
) : FlowCollector<TravelFilter> {
    override suspend fun emit(value: TravelFilter) {
        collector.emit(viewModel.timeInMinutesAsExtraTime(value.extraViaTime))
    }
}
