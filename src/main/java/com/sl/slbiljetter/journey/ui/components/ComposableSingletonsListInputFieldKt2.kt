/*
 * Wraps the lambda_9 content from ComposableSingletonsListInputFieldKt in a Material Surface that
 * fills the available width.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsListInputFieldKt2 {
  @Composable
  operator fun invoke() {
    // fillMaxWidth lets the Surface span its parent, not just its content width.
    Surface(modifier = Modifier.fillMaxWidth(), content = ComposableSingletonsListInputFieldKt.lambda_9)
  }
}
