/*
 * Wraps a nullable date-time and a dialog callback as a no-argument action; with a null date-time,
 * invoking it does nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters

internal class DateDialogAction(
    private val dateTime: DateAndTimeParameters?,
    private val onShowDateAndTimeDialog: (DateAndTimeParameters) -> Unit,
) : () -> Unit {

    override fun invoke() {
        dateTime?.let { d -> onShowDateAndTimeDialog(d) }
    }
}
