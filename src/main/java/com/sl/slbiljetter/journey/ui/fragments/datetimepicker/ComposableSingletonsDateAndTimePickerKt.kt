package com.sl.slbiljetter.journey.ui.fragments.datetimepicker

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDateAndTimePickerKt {
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    DateAndTimePicker(
    	onDateAndTimeSelected = { }
    )
  }

  /**
   * Same picker with enabled false; the first one relies on the default.
   */
  @JvmField
  val lambda_2: @Composable () -> Unit = {
    DateAndTimePicker(
    	onDateAndTimeSelected = { },
    	enabled = false
    )
  }
}
