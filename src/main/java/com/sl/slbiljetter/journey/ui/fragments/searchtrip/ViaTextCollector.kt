/*
 * Formats each travel filter into the via_text string with the via location's name as its
 * argument, using an empty name when no via location is set, and emits it downstream.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.TravelFilter
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.journey.R

import kotlinx.coroutines.flow.FlowCollector

class ViaTextCollector(
    private val collector: FlowCollector<String>,
    private val viewModel: SearchTripViewModel
) : FlowCollector<TravelFilter> {
    override suspend fun emit(value: TravelFilter) {
        val viaName = value.viaSearchableLocation?.name.orEmpty()
        collector.emit(viewModel.getString(R.string.via_text, viaName))
    }
}
