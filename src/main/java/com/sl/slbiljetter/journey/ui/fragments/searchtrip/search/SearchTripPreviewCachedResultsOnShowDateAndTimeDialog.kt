/*
 * Defines a callback object that accepts one DateAndTimeParameters argument and returns at once
 * without reading any of its fields.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters

private data object SearchTripPreviewCachedResultsOnShowDateAndTimeDialog : (DateAndTimeParameters) -> Unit {
    override fun invoke(parameters: DateAndTimeParameters) {}
}
