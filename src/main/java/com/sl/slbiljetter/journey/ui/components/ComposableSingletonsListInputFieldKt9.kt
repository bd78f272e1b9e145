/*
 * Renders the lambda_5 content from ComposableSingletonsListInputFieldKt inside a Material Surface
 * stretched to its parent's width.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsListInputFieldKt9 {
  @Composable
  operator fun invoke() {
    // fillMaxWidth makes the Surface span its parent, not just its content.
    Surface(modifier = Modifier.fillMaxWidth(), content = ComposableSingletonsListInputFieldKt.lambda_5)
  }
}
