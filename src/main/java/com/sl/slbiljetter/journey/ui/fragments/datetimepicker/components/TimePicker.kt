package com.sl.slbiljetter.journey.ui.fragments.datetimepicker.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.components.wheelpicker.WheelTextPicker
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.utils.hoursAccessibilityFormatter
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.utils.minutesAccessibilityFormatter
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

import java.time.LocalTime
import java.util.Locale

/**
 * Time Picker
 *
 * Displays two wheels for hours (from 00 to 23) and minutes (from 00 to 59).
 *
 * This picker is based on a wheel scroll view, you can read more about [WheelTextPicker] composable.
 *
 * @param modifier Modifier to be applied to the Composable.
 * @param initialTime Optional initial time value.
 * @param color Optional background color.
 * @param onValueSelected Callback for when the time value is selected.
 * @param enabled Optional boolean parameter to enable or disable the component.
 *
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TimePicker(
    onValueSelected: (LocalTime) -> Unit,
    modifier: Modifier = Modifier,
    color: Color? = null,
    initialTime: MutableState<LocalTime> = remember { mutableStateOf(LocalTime.now()) },
    enabled: Boolean = true,
) {
    // Copy of the initial time used to seed the selected hour and minute
    var time: MutableState<LocalTime> = remember {
        // Remembered once, so later changes to initialTime do not reach this copy; the
        // LaunchedEffect keyed on initialTime.value is what moves the selections afterwards.
        mutableStateOf(initialTime.value)
    }

    // UI state objects to handle hours and minutes selected values
    val selectedHour: MutableState<Int> = remember {
        // The hour doubles as a list index, because hours[n] is n padded (index 0 is "00"), which
        // is why this state can be handed to the hour wheel as startIndex.
        mutableStateOf(time.value.hour)
    }
    val selectedMinute: MutableState<Int> = remember {
        // Same rule for minutes: index 37 holds "37", so the selected minute is also the wheel
        // position.
        mutableStateOf(time.value.minute)
    }

    // Hours and minutes lists, hours start from 00 to 23, minutes start from 00 to 59
    val hours: List<String> = (0..23).map { it.toString().padStart(2, '0') }
    // Padding makes every label two characters, e.g. 7 becomes "07"; the toInt calls below turn
    // these labels back into numbers.
    val minutes: List<String> = (0..59).map { it.toString().padStart(2, '0') }

    // Grabbing stringResource here to avoid context call in remember
    val prefixString = stringResource(id = R.string.content_description_time_hours_prefix)
    val suffixString = stringResource(id = R.string.content_description_time_minutes_suffix)

    // Each hour's description is built with the currently selected minute, so the whole hour list
    // goes stale whenever selectedMinute changes.
    fun hourContentDescription(hour: Int): String =
        "$prefixString ${
            hoursAccessibilityFormatter(Locale.getDefault()).format(
                LocalTime.of(hour, selectedMinute.value)
            )
        }"

    // Mirror of the hour case: each minute is described together with the selected hour, and the
    // suffix is followed by a trailing space.
    fun minuteContentDescription(minute: Int): String =
        "${
            minutesAccessibilityFormatter(Locale.getDefault()).format(
                LocalTime.of(selectedHour.value, minute)
            )
        } $suffixString "

    // These first lists give the wheels descriptions on the first frame; the LaunchedEffect below
    // replaces them when a selection changes.
    val formattedAccessibilityHours: MutableState<List<String>> =
        remember { mutableStateOf(hours.map {
            hourContentDescription((it).toInt())
        }) }
    val formattedAccessibilityMinutes: MutableState<List<String>> =
        remember { mutableStateOf(minutes.map {
            minuteContentDescription((it).toInt())
        }) }

    val width = remember {
        // Every label is two characters long, so each wheel gets 2 × 30 = 60 dp.
        hours.maxOf { it.length }.coerceAtLeast(minutes.maxOf { it.length })
            .times(30).dp
    }

    //Regex to handle hours and minutes format
    val hourRegex = remember { """^(2[0-3]?|[01]?\d?)$""".toRegex() }
    // Needs at least one digit, and a two-digit entry must start with 0 to 5, so "7" and "59" pass
    // but "60" fails. The hour pattern above also accepts an empty string and rejects "24".
    val minuteRegex = remember { """^([0-5]?\d)$""".toRegex() }

    // Keyed on both selections, so it runs on first composition and after any wheel change,
    // reporting the initial time once as well.
    LaunchedEffect(key1 = selectedHour.value, key2 = selectedMinute.value) {
        // Both lists are rebuilt because each one embeds the other wheel's current value.
        formattedAccessibilityHours.value =
            hours.map {
                hourContentDescription((it).toInt())
            }
        formattedAccessibilityMinutes.value =
            minutes.map {
                minuteContentDescription((it).toInt())
            }
        // Both values come from the 0–23 and 0–59 label ranges, so the combined time is always
        // within LocalTime's limits.
        onValueSelected(
            LocalTime.of(
                selectedHour.value,
                selectedMinute.value
            )
        )
    }

    // When the caller replaces initialTime, both selections are overwritten. That changes the keys
    // of the effect above, which then rebuilds the descriptions and calls onValueSelected.
    LaunchedEffect(key1 = initialTime.value) {
        selectedHour.value = initialTime.value.hour
        selectedMinute.value = initialTime.value.minute
    }

    Row(
        modifier = modifier.background(color ?: MaterialTheme.colors.background),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The wheel reports an index; hours[newValue].toInt() maps it back to an hour, e.g. index
        // 9 → "09" → 9. Typed input is limited to two characters that match hourRegex.
        WheelTextPicker(
            texts = hours,
            rowCount = 2,
            modifier = Modifier.width(width),
            color = color,
            startIndex = selectedHour,
            onValueSelected = { newValue -> selectedHour.value = hours[newValue].toInt() },
            enabled = enabled,
            isEditable = true,
            editingRegex = hourRegex,
            maxEditingLength = 2,
            accessibilityTexts = formattedAccessibilityHours.value,
        )

        // The colon is hidden from accessibility services, so only the wheels' descriptions are
        // read out; it fades to 40% opacity when the picker is disabled.
        Text(
            text = ":",
            color = MaterialTheme.colors.onPrimary,
            modifier = Modifier
                .semantics { invisibleToUser() }
                .padding(bottom = 2.dp)
                .alpha(if (enabled) 1f else .40f)
        )

        // Same index-to-value mapping as the hour wheel, with typed minutes checked against
        // minuteRegex.
        WheelTextPicker(
            texts = minutes,
            rowCount = 2,
            modifier = Modifier.width(width),
            color = color,
            startIndex = selectedMinute,
            onValueSelected = { newValue -> selectedMinute.value = minutes[newValue].toInt() },
            enabled = enabled,
            isEditable = true,
            editingRegex = minuteRegex,
            maxEditingLength = 2,
            accessibilityTexts = formattedAccessibilityMinutes.value,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewTimePicker() {
    SlTheme {
        // Starting at NOON shows 12 and 00 on the wheels.
        TimePicker(
            onValueSelected = {},
            initialTime = mutableStateOf(LocalTime.NOON)
        )
    }
}
