/*
 * Renders a dialog body where the user chooses a time mode (now, arrival or departure) and a date
 * and time, then confirms or cancels. The three MutableState values come from the caller, so what
 * the mode row and the picker write into them is seen by whoever owns them. Reading their values
 * inside Content subscribes this composable, so any change recomposes the dialog and rebuilds the
 * accessibility labels. Confirm hands the current time and mode to onDateAndTimeSelected, and
 * cancel calls onCancel without reading either state.
 */
package com.sl.slbiljetter.journey.ui.fragments.datetimepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.journey.searchtrip.request.TimeParamType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.utils.dateAndTimeAccessibilityFormatter
import java.time.LocalDateTime
import java.util.Locale

/**
 * Holds no state of its own: the caller creates and owns every MutableState passed here, and
 * writes made by this dialog land directly in them.
 */
internal class DateAndTimePickerDialogContent(
    private val selectedDateAndTime: MutableState<LocalDateTime>,
    private val isEnabled: MutableState<Boolean>,
    private val selectedParamType: MutableState<TimeParamType>,
    private val onCancel: () -> Unit,
    private val onDateAndTimeSelected: (LocalDateTime, TimeParamType) -> Unit
) {

    /**
     * Must be called from a composable context; each recomposition recomputes the formatted time
     * and labels from the current state values.
     */
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The default locale is read on every recomposition, so the accessibility formatter
            // follows a locale change the next time the dialog recomposes.
            val locale = Locale.getDefault()

            // Reading selectedDateAndTime.value here means a new pick from DateAndTimePicker
            // recomposes this block and refreshes all three labels below.
            val formattedTime = dateAndTimeAccessibilityFormatter(locale).format(selectedDateAndTime.value)
            // Each label is the mode string, a comma and space, then the formatted time; the same
            // strings describe the mode options and are reused for the confirm button.
            val accessibleActualTimeIsSelected = stringResource(id = R.string.depart_now) + ", " + formattedTime
            val accessibleLatestArrivalIsSelected = stringResource(id = R.string.arrive_at) + ", " + formattedTime
            val accessibleEarliestDepartureIsSelected = stringResource(id = R.string.depart_at) + ", " + formattedTime

            // The heading semantics let screen reader users jump straight to this title.
            Text(
                text = stringResource(id = R.string.select_time),
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(false) { heading() },
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.h5
            )

            // selectableGroup marks the three mode options as one set of choices for accessibility
            // services.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(false) { selectableGroup() },
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Only one option shows as selected, because each compares against the single enum
                // held in selectedParamType; the remembered click lambda is rebuilt only if a
                // different MutableState instance is passed in.
                TimeParamText(
                    text = stringResource(R.string.now),
                    contentDescription = accessibleActualTimeIsSelected,
                    index = 0,
                    isSelected = selectedParamType.value == TimeParamType.NOW,
                    onClick = remember(selectedParamType) {
                        { selectedParamType.value = TimeParamType.NOW }
                    }
                )
                TimeParamText(
                    text = stringResource(R.string.arrival),
                    contentDescription = accessibleLatestArrivalIsSelected,
                    index = 1,
                    isSelected = selectedParamType.value == TimeParamType.LATEST_ARRIVAL,
                    onClick = remember(selectedParamType) {
                        { selectedParamType.value = TimeParamType.LATEST_ARRIVAL }
                    }
                )
                TimeParamText(
                    text = stringResource(R.string.departure),
                    contentDescription = accessibleEarliestDepartureIsSelected,
                    index = 2,
                    isSelected = selectedParamType.value == TimeParamType.EARLIEST_DEPARTURE,
                    onClick = remember(selectedParamType) {
                        { selectedParamType.value = TimeParamType.EARLIEST_DEPARTURE }
                    }
                )
            }

            // The picker gets the whole state object as initialDate rather than its value, and
            // writes every pick back into the same state.
            DateAndTimePicker(
                onDateAndTimeSelected = remember(selectedDateAndTime) {
                    { dateAndTime: LocalDateTime -> selectedDateAndTime.value = dateAndTime }
                },
                modifier = Modifier.fillMaxWidth(),
                initialDate = selectedDateAndTime,
                enabled = isEnabled.value
            )

            // End arrangement pushes both buttons to the right edge, with cancel placed before
            // confirm.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {

                // The when is used as a value without an else branch, so it names every
                // TimeParamType constant. For example, with LATEST_ARRIVAL the text is the confirm
                // string, a space, the arrive_at string, a comma and space, then the formatted
                // time.
                val accessibleConfirmationButtonText = stringResource(R.string.confirm) + " " +
                        when (selectedParamType.value) {
                            TimeParamType.NOW -> accessibleActualTimeIsSelected
                            TimeParamType.LATEST_ARRIVAL -> accessibleLatestArrivalIsSelected
                            TimeParamType.EARLIEST_DEPARTURE -> accessibleEarliestDepartureIsSelected
                        }

                // The confirm button is announced with the selected time mode and time
                val confirmSemantics: SemanticsPropertyReceiver.() -> Unit =
                    remember(accessibleConfirmationButtonText) {
                        { contentDescription = accessibleConfirmationButtonText }
                    }

                // Cancel never reads the selected time or mode, so nothing picked in the dialog
                // reaches the caller on this path.
                Button(
                    onClick = remember(onCancel) { { onCancel() } },
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.background),
                    content = { Text(text = stringResource(R.string.cancel)) }
                )
                // The states are read when the button is clicked rather than when the lambda is
                // remembered, so confirm always passes the latest pick. clearAndSetSemantics
                // replaces the plain confirm text with the full description, so screen readers
                // also announce the chosen mode and time.
                Button(
                    onClick = remember(onDateAndTimeSelected, selectedDateAndTime, selectedParamType) {
                        { onDateAndTimeSelected(selectedDateAndTime.value, selectedParamType.value) }
                    },
                    modifier = Modifier.clearAndSetSemantics(confirmSemantics),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.background),
                    content = { Text(text = stringResource(R.string.confirm)) }
                )
            }
        }

    }
}
