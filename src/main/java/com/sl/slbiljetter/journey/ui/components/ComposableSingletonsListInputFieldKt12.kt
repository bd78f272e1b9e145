/*
 * Shows a ListInputField with isError set to false, paired with a change callback that does
 * nothing.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsListInputFieldKt12 {
  @Composable
  operator fun invoke() {
    ListInputField(onValueChanged = ComposableSingletonsListInputFieldKt12_1,
        isError = false)
  }
}
