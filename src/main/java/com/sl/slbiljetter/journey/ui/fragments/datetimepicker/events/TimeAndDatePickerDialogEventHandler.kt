/*
 * Declares two callbacks: one takes a TimeParamType with a LocalDate and LocalTime, the other
 * takes only a TimeParamType.
 */
package com.sl.slbiljetter.journey.ui.fragments.datetimepicker.events

import com.sl.slbiljetter.domain.journey.searchtrip.request.TimeParamType
import java.time.LocalDate
import java.time.LocalTime

interface TimeAndDatePickerDialogEventHandler {
    fun updateDateAndTimeParameters(option: TimeParamType, date: LocalDate, time: LocalTime)
    fun setDateAndTimeParamType(timeParamType: TimeParamType)
}
