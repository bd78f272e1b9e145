/*
 * Defines a callback object that accepts one DateAndTimeParameters argument and returns without
 * using it.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters

private data object SearchTripPreviewOnShowDateAndTimeDialog : (DateAndTimeParameters) -> Unit {
    override fun invoke(parameters: DateAndTimeParameters) {}
}
