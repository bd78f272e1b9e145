/*
 * UI events the exclude-lines view model handles: search text changes, line taps and deselection.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.excludelines.impl

import com.sl.slbiljetter.domain.journey.shared.Line

interface ExcludeLinesViewModelEvents {

    fun onSearchInputChange(input: String)

    fun onLineItemClicked(line: Line)

    fun onLineDeselected(line: Line)
}
