/*
 * Shows a ListInputField preset with a selected value, and hands every change to a callback that
 * discards it.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsListInputFieldKt3 {
  @Composable
  operator fun invoke() {
    ListInputField(onValueChanged = ComposableSingletonsListInputFieldKt3_1, selected = "Slussen (Stockholm)")
  }
}
