/*
 * Renders the lambda_3 content from ComposableSingletonsListInputFieldKt inside a Material Surface
 * that takes its parent's full width.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsListInputFieldKt7 {
  @Composable
  operator fun invoke() {
    // Without fillMaxWidth the Surface would only be as wide as its content.
    Surface(modifier = Modifier.fillMaxWidth(), content = ComposableSingletonsListInputFieldKt.lambda_3)
  }
}
