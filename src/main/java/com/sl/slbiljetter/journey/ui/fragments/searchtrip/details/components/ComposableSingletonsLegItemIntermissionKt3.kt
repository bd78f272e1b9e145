/*
 * Holds one composable function value that wraps
 * `ComposableSingletons$LegItemIntermissionKt`.lambda_1 in a Material Surface coloured with the
 * theme's primary colour. Invoke composes that Surface inside an optional trace section, or calls
 * skipToGroupEnd when Compose reports unchanged inputs and skipping is allowed.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsLegItemIntermissionKt3 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The else branch runs only when both the masked bits equal 2 and the composer is skipping.
    if (changed and 11 != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        // Start and end share the same guard, so a trace section is only opened and closed while
        // tracing is on.
        traceEventStart(-1283185577, changed, -1,
            "com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.ComposableSingletons\$LegItemIntermissionKt.lambda-2.<anonymous> (LegItemIntermission.kt:109)")
      }
      Surface(color = MaterialTheme.colors.primary,
          content = `ComposableSingletons$LegItemIntermissionKt`.lambda_1)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
