/*
 * Holds composable lambdas that render DatePicker with an empty lambda, once with default
 * arguments and once with enabled set to false.
 */
package com.sl.slbiljetter.journey.ui.fragments.datetimepicker.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDatePicker {
    var lambda1: @Composable () -> Unit = { DatePicker({}) }

    var lambda2: @Composable () -> Unit = { DatePicker({}, enabled = false) }
}
