/*
 * Zero-argument callback that passes the captured date and time to the dialog callback and does
 * nothing when that value is null.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters

internal class ShowDateAndTimeDialogAction(
    private val dateTime: DateAndTimeParameters?,
    private val onShowDateAndTimeDialog: (DateAndTimeParameters) -> Unit,
) :
    () -> Unit {
    override fun invoke() {
        dateTime?.let { onShowDateAndTimeDialog(it) }
    }
}
