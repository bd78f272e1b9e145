/*
 * Defines a callback object that accepts one DateAndTimeParameters value and returns at once,
 * leaving the parameters untouched.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters

private data object SearchTripPreviewErrorNoInternetOnShowDateAndTimeDialog : (DateAndTimeParameters) -> Unit {
    override fun invoke(parameters: DateAndTimeParameters) {}
}
