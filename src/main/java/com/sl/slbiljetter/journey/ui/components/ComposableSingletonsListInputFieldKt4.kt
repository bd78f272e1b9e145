/*
 * Places the lambda_11 content from ComposableSingletonsListInputFieldKt inside a Material Surface
 * stretched across its parent's width.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsListInputFieldKt4 {
  @Composable
  operator fun invoke() {
    // Without fillMaxWidth the Surface would shrink to fit its content.
    Surface(modifier = Modifier.fillMaxWidth(), content = ComposableSingletonsListInputFieldKt.lambda_11)
  }
}
