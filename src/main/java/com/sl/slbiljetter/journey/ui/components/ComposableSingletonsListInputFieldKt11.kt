/*
 * Wraps the lambda_7 content from ComposableSingletonsListInputFieldKt in a Material Surface that
 * spans its parent's full width.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsListInputFieldKt11 {
  @Composable
  operator fun invoke() {
    // Without fillMaxWidth the Surface would only be as wide as its content.
    Surface(modifier = Modifier.fillMaxWidth(), content = ComposableSingletonsListInputFieldKt.lambda_7)
  }
}
