/*
 * Places the lambda_1 content from ComposableSingletonsListInputFieldKt inside a Material Surface
 * as wide as its parent.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsListInputFieldKt5 {
  @Composable
  operator fun invoke() {
    // fillMaxWidth lets the Surface span its parent rather than fit its content.
    Surface(modifier = Modifier.fillMaxWidth(), content = ComposableSingletonsListInputFieldKt.lambda_1)
  }
}
