/*
 * Keeps the time type and the date and time the user picks for a journey search, and publishes
 * them as a UIState flow. On creation it reads the parameters held by the JourneyViewModel.
 * setSelectedDateAndTime replaces the local choice and pushes a new state. Times are kept as local
 * times in stockholmZoneId and turned into instants only when parameters are built.
 */
package com.sl.slbiljetter.journey.ui.fragments.datetimepicker

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.request.TimeParamType
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.events.UIState
import com.sl.slbiljetter.sharedfeatures.util.extensions.appContext
import com.sl.slbiljetter.sharedresources.stockholmZoneId
import com.sl.slbiljetter.sharedresources.toLocalDateTimeForStockholmZone
import java.time.Instant
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DateAndTimePickerViewModel(
    val app: Application,
    val journeyViewModel: JourneyViewModel
) : AndroidViewModel(app) {

    /**
     * Starts at the stored time in the Stockholm zone; this initial value is only read when the
     * type is not NOW.
     */
    private var selectedDateAndTime: LocalDateTime =
        (journeyViewModel.dateTimeParameters.value as DateAndTimeParameters).instant.toLocalDateTimeForStockholmZone()

    /**
     * Precondition: dateTimeParameters.value must be a DateAndTimeParameters, or construction
     * throws ClassCastException. The UI state is built from the separate fields, not from this
     * one.
     */
    private var dateAndTimeParams: DateAndTimeParameters =
        journeyViewModel.dateTimeParameters.value as DateAndTimeParameters

    /**
     * Controls both how the instant is built and whether the picker is enabled: NOW disables it.
     */
    private var selectedParamType: TimeParamType = dateAndTimeParams.timeParamType

    /**
     * Must come after the fields above, because its initializer calls getCurrentDateAndTimeParams,
     * which reads them, and Kotlin runs property initializers in declaration order.
     */
    private val _uiState: MutableStateFlow<UIState> =
        MutableStateFlow(UIState(getCurrentDateAndTimeParams(), selectedParamType != TimeParamType.NOW))
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    /**
     * Sets updated date and time details
     */
    fun setSelectedDateAndTime(newDateAndTime: LocalDateTime, newParamType: TimeParamType) {
        // Both fields must be set before updateUiState, because it reads them rather than
        // dateAndTimeParams.
        selectedDateAndTime = newDateAndTime
        selectedParamType = newParamType

        // now update this object
        dateAndTimeParams = DateAndTimeParameters(
            timeParamType = selectedParamType,
            instant = selectedDateAndTime.atZone(stockholmZoneId).toInstant(),
            context = appContext()
        )

        updateUiState()
    }

    /**
     * Gets current date and time details
     */
    fun getCurrentDateAndTimeParams(): DateAndTimeParameters {
        // For NOW the stored date is ignored and a fresh instant is taken on each call, so two
        // calls give different instants.
        return if (selectedParamType == TimeParamType.NOW) {
            DateAndTimeParameters(
                timeParamType = selectedParamType,
                instant = Instant.now(),
                context = appContext()
            )
        } else {
            // The local time is read in stockholmZoneId. For example, if that zone is at UTC+1,
            // 08:00 becomes 07:00 UTC.
            DateAndTimeParameters(
                timeParamType = selectedParamType,
                instant = selectedDateAndTime.atZone(stockholmZoneId).toInstant(),
                context = appContext()
            )
        }
    }

    /**
     * Updates UI state for updates made by the user
     */
    private fun updateUiState() = _uiState.update {
        // Builds a whole new state. StateFlow only emits it if it is not equal to the current
        // value.
        UIState(
            dateAndTimeParameters = getCurrentDateAndTimeParams(),
            isEnabled = selectedParamType != TimeParamType.NOW
        )
    }

}
