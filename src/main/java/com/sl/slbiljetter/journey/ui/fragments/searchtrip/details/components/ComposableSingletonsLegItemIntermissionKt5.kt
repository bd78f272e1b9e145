/*
 * Holds one composable function value that places
 * `ComposableSingletons$LegItemIntermissionKt`.lambda_3 inside a Material Surface coloured with
 * the theme's primary colour. Invoke composes it inside an optional trace section, or skips to the
 * group end when no flagged input changed.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsLegItemIntermissionKt5 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The skip branch is taken only when the masked change flags equal 2 and the composer reports
    // skipping.
    if (changed and 11 != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-525697870, changed, -1,
            "com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.ComposableSingletons\$LegItemIntermissionKt.lambda-4.<anonymous> (LegItemIntermission.kt:127)")
      }
      // Surface reads MaterialTheme colours at composition time, so the enclosing theme decides
      // the actual colour.
      Surface(color = MaterialTheme.colors.primary,
          content = `ComposableSingletons$LegItemIntermissionKt`.lambda_3)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
