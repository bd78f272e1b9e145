/*
 * Shows a scrolling wheel of dates around today and reports the chosen date. DatePicker builds a
 * list of epoch days and formats each one into a visible title and a spoken label. It passes both
 * lists, with a shared start-index state, to WheelTextPicker. A picked index is mapped back to a
 * LocalDate and stored in selectedDate, and an effect forwards that date to the caller. The
 * previews show the enabled and disabled picker inside SlTheme.
 */
package com.sl.slbiljetter.journey.ui.fragments.datetimepicker.components

import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview

import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.components.wheelpicker.WheelTextPicker
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.utils.dateAccessibilityFormatter
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.utils.dateDisplayableFormatter
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

import java.time.LocalDate
import java.util.Locale

@Composable
fun DatePicker(
    onValueSelected: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
    initialDate: MutableState<LocalDate> = mutableStateOf(LocalDate.now()),
    color: Color? = null,
    enabled: Boolean = true
) {
    // Remembered, so the window stays anchored on the day of first composition.
    val currentDate = remember { mutableStateOf(LocalDate.now()) }

    // The range end is exclusive, so with DAYS_LIMIT 30 this holds 60 days: today minus 30 through
    // today plus 29, with today at index 30.
    val displayedDates = (currentDate.value.minusDays(DAYS_LIMIT.toLong()).toEpochDay()
        until currentDate.value.plusDays(DAYS_LIMIT.toLong()).toEpochDay()).toList()

    val displayTitles = displayedDates.map {
        Locale.getDefault()
            .let(::dateDisplayableFormatter)
            .format(LocalDate.ofEpochDay(it))
    }

    val accessibilityFormats = displayedDates.map {
        Locale.getDefault()
            .let(::dateAccessibilityFormatter)
            .format(LocalDate.ofEpochDay(it))
    }

    val selectedDate = remember { mutableStateOf(initialDate.value) }

    // A date outside the window gives indexOf -1, which coerceIn turns into 0, the earliest day.
    val startIndex = remember {
        mutableStateOf(
            displayedDates.indexOf(selectedDate.value.toEpochDay()).coerceIn(
                0, displayedDates.lastIndex
            )
        )
    }

    val density = LocalDensity.current
    val fontSize = MaterialTheme.typography.body1.fontSize
    // Width estimated from the longest title, about 0.6 of the font size per character
    val state = remember {
        mutableStateOf(with(density) {
            displayTitles.maxBy { it.length }.length.let { (fontSize * it * 0.6f).toDp() }
        })
    }

    // Also runs on first composition, so the caller receives the initial date at once, then again
    // on each new selection.
    LaunchedEffect(selectedDate.value) {
        onValueSelected(selectedDate.value)
    }

    // Keeps selectedDate and the wheel's start index in step when the caller replaces
    // initialDate's value.
    LaunchedEffect(initialDate.value) {
        selectedDate.value = initialDate.value
        startIndex.value = displayedDates.indexOf(selectedDate.value.toEpochDay())
            .coerceIn(0, displayedDates.lastIndex)
    }

    // The wheel reports an index, which is turned back into a date through displayedDates.
    WheelTextPicker(
        texts = displayTitles,
        modifier = modifier.width(state.value),
        accessibilityTexts = accessibilityFormats,
        startIndex = startIndex,
        color = color,
        onValueSelected = { index ->
            selectedDate.value = LocalDate.ofEpochDay(displayedDates[index])
        },
        enabled = enabled
    )
}

@Composable
@Preview(name = "DatePicker")
fun PreviewDatePicker() {
    SlTheme {
        DatePicker(
            onValueSelected = {}, modifier = Modifier,
        )
    }
}

@Composable
@Preview(name = "DatePicker disabled", group = "Disabled")
fun PreviewDatePickerDisabled() {
    SlTheme {
        DatePicker(
            onValueSelected = {}, modifier = Modifier,
            enabled = false
        )
    }
}

/**
 * Days before today in the window; after today it reaches one day fewer.
 */
private const val DAYS_LIMIT = 30
