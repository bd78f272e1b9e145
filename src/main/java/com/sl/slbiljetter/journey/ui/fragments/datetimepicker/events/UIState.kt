/*
 * Pairs DateAndTimeParameters with an isEnabled flag in one immutable data class that compares by
 * value.
 */
package com.sl.slbiljetter.journey.ui.fragments.datetimepicker.events

import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters

data class UIState(
    val dateAndTimeParameters: DateAndTimeParameters,
    val isEnabled: Boolean
)
