package com.sl.slbiljetter.journey.ui.fragments.datetimepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.components.DatePicker
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.components.TimePicker
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedresources.toLocalDateTimeForStockholmZone
import java.time.Instant
import java.time.LocalDateTime

/**
 * A composable function that displays a combined date and time picker, allowing users to select both date and time.
 *
 * This picker includes both a date picker and a time picker, and it provides a callback when a date and time are selected.
 *
 * @param modifier A [Modifier] that can be applied to adjust the layout or behavior of the component.
 * @param color An optional background color for the picker. If not provided, the default background color from [MaterialTheme.colors] is used.
 * @param initialDate The initial date and time to display in the picker. Defaults to the current date and time in the Stockholm time zone.
 * @param enabled A boolean to selectively enable or disable the picker. When disabled, the picker is hidden from accessibility services and the date and time pickers receive `enabled = false`.
 * @param onDateAndTimeSelected A callback triggered when the user selects a new date and time. Provides the selected [LocalDateTime].
 */
@Composable
fun DateAndTimePicker(
    onDateAndTimeSelected: (LocalDateTime) -> Unit,
    modifier: Modifier = Modifier,
    color: Color? = null,
    initialDate: MutableState<LocalDateTime> =
        remember { mutableStateOf(Instant.now().toLocalDateTimeForStockholmZone()) },
    enabled: Boolean = true,
) {
    // remember seeds these only on first composition, so later changes to initialDate do not reach
    // them on their own; the effect at 54 copies those changes in.
    val selectedDate = remember { mutableStateOf(initialDate.value.toLocalDate()) }
    val selectedTime = remember { mutableStateOf(initialDate.value.toLocalTime()) }

    // This runs on first composition and again whenever the date or the time changes, so the
    // callback always gets one call with the initial value. Setting both values in the same frame
    // gives a single call with the combined result.
    LaunchedEffect(key1 = selectedDate.value, key2 = selectedTime.value) {
        onDateAndTimeSelected(LocalDateTime.of(selectedDate.value, selectedTime.value))
    }

    // This is keyed on the caller's value. On first composition it writes the values already held,
    // so the keys at 50 do not change and no extra callback follows.
    LaunchedEffect(key1 = initialDate.value) {
        selectedDate.value = initialDate.value.toLocalDate()
        selectedTime.value = initialDate.value.toLocalTime()
    }

    // When disabled, the semantics are cleared so screen readers skip the whole picker. The
    // background is applied in both branches.
    val disableModifier =
        if (!enabled) {
            modifier.clearAndSetSemantics {
                invisibleToUser()
            }
        } else {
            modifier
        }.background(color ?: MaterialTheme.colors.background)

    ConstraintLayout(
        modifier = disableModifier,
    ) {
        val (datePicker, timePicker) = createRefs()
        // Above 1.2 (for example 1.3) the time picker stacks below the date picker. At 1.2 or less
        // the two sit side by side.
        val isFontScaleLarge = LocalDensity.current.fontScale > 1.2f

        DatePicker(
            modifier =
                Modifier
                    .focusable()
                    .constrainAs(datePicker) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        if (isFontScaleLarge) {
                            // Main component from top, it should span the width
                            centerHorizontallyTo(parent)
                        } else {
                            // Main component from start, it should span the height
                            bottom.linkTo(parent.bottom)
                        }
                    },
            onValueSelected = { selectedDate.value = it },
            color = color,
            initialDate = selectedDate,
            enabled = enabled,
        )

        TimePicker(
            modifier =
                Modifier
                    .focusable()
                    .constrainAs(timePicker) {
                        if (isFontScaleLarge) {
                            // Main component from top, it should span the width
                            centerHorizontallyTo(datePicker)
                            // In the stacked layout the time picker sits 8dp below the date and
                            // shares its horizontal centre.
                            top.linkTo(datePicker.bottom, margin = 8.dp)
                            bottom.linkTo(parent.bottom)
                        } else {
                            // Main component from start, it should span the height
                            start.linkTo(datePicker.end, margin = 8.dp)
                            end.linkTo(parent.end)
                            // In the side-by-side layout the time picker matches the date picker's
                            // top and bottom, so both share one height band.
                            top.linkTo(datePicker.top)
                            bottom.linkTo(datePicker.bottom)
                        }
                    },
            onValueSelected = { selectedTime.value = it },
            color = color,
            initialTime = selectedTime,
            enabled = enabled,
        )
    }
}

@LightDarkModePreview
@Composable
fun PreviewDateAndTimePicker() {
    SlTheme {
        DateAndTimePicker(
            onDateAndTimeSelected = { },
        )
    }
}

@LightDarkModePreview
@Composable
fun PreviewDateAndTimePickerDisabled() {
    SlTheme {
        DateAndTimePicker(
            onDateAndTimeSelected = { },
            enabled = false,
        )
    }
}
