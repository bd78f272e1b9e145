/*
 * Shows a ListInputField whose onLabel is the deviation_hint string resource id, with a change
 * callback that does nothing.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.journey.R

internal object ComposableSingletonsListInputFieldKt6 {
  @Composable
  operator fun invoke() {
    ListInputField(onValueChanged = ComposableSingletonsListInputFieldKt6_1,
        onLabel = R.string.deviation_hint)
  }
}
