/*
 * Supplies one composable lambda that shows a WheelTextPicker over the labels "0" to "23".
 */
package com.sl.slbiljetter.journey.ui.fragments.datetimepicker.components.wheelpicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object `ComposableSingletons$WheelTextPickerKt` {
    internal val lambda_1: @Composable () -> Unit = {
        val wheelTextPickerItems = (0..23).toList().map { it.toString() }
        val screen = remember {
            // The MutableState itself, holding 12, is passed as startIndex, and remember keeps
            // that same object across recompositions.
            mutableStateOf(12)
        }
        WheelTextPicker(
            texts = wheelTextPickerItems,
            startIndex = screen,
        )
    }
}
