/*
 * Holds one composable lambda that renders TimePicker with an empty lambda and default arguments.
 */
package com.sl.slbiljetter.journey.ui.fragments.datetimepicker.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTimePicker {
    var lambda1: @Composable () -> Unit = { TimePicker({}) }
}
