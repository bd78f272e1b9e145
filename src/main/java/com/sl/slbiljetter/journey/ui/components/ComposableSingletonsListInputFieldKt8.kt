/*
 * Shows a ListInputField whose placeholder is the stop_or_station string resource id, with changes
 * sent to a callback that does nothing.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.journey.R

internal object ComposableSingletonsListInputFieldKt8 {
  @Composable
  operator fun invoke() {
    ListInputField(onValueChanged = ComposableSingletonsListInputFieldKt8_1,
        placeholder = R.string.stop_or_station)
  }
}
