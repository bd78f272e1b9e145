/*
 * Holds one composable function value that wraps `ComposableSingletons$LegItemGeneralKt`.lambda_7
 * in a Material Surface coloured with the theme's background. Invoke either composes that Surface
 * inside an optional trace section or skips to the group end.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsLegItemGeneralKt9 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skipping needs both conditions: the masked change bits equal 2 and the composer reports
    // skipping.
    if (changed and 11 != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1147603152, changed, -1,
            "com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.ComposableSingletons\$LegItemGeneralKt.lambda-8.<anonymous> (LegItemGeneral.kt:880)")
      }
      // The colour is read from MaterialTheme at composition time, so it follows whatever theme
      // encloses this call.
      Surface(color = MaterialTheme.colors.background,
          content = `ComposableSingletons$LegItemGeneralKt`.lambda_7)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
