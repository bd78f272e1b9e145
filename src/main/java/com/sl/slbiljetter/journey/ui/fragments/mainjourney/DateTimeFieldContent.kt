/*
 * Renders the date and time picker field as a composable object, passing it the current date-time
 * and a click action built from that same value and callback.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import androidx.compose.runtime.Composable

import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.components.TimeAndDatePickerField

internal class DateTimeFieldContent(
    private val dateTime: DateAndTimeParameters?,
    private val onShowDateAndTimeDialog: (DateAndTimeParameters) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TimeAndDatePickerField(
            DateDialogAction(dateTime, onShowDateAndTimeDialog),
            dateTime,
        )
    }
}
