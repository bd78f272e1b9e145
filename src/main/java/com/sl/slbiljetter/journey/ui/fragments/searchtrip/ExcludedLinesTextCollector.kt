/*
 * Maps each travel filter to the do_not_show_lines string, a space and its excludedLines, and
 * emits that to the wrapped collector; an empty excludedLines still gives the label with a
 * trailing space.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.TravelFilter
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.journey.R

import kotlinx.coroutines.flow.FlowCollector

class ExcludedLinesTextCollector(
    private val collector: FlowCollector<String>,
    private val viewModel: SearchTripViewModel
) : FlowCollector<TravelFilter> {
    override suspend fun emit(value: TravelFilter) {
        collector.emit("${viewModel.getString(R.string.do_not_show_lines)} ${value.excludedLines}")
    }
}
