/*
 * Holds one reusable composable function value that draws a Material Surface in the theme's
 * background colour, with `ComposableSingletons$LegItemGeneralKt`.lambda_5 as its content. Compose
 * calls invoke with its Composer and change flags, and the whole body is skipped when nothing
 * changed.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsLegItemGeneralKt7 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The masked flags equal 2 only when no input changed, so the body runs unless that holds and
    // the composer also allows skipping.
    if (changed and 11 != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        // The same tracing check guards start and end, so a trace section is opened and closed as
        // a pair.
        traceEventStart(-515856675, changed, -1,
            "com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.ComposableSingletons\$LegItemGeneralKt.lambda-6.<anonymous> (LegItemGeneral.kt:845)")
      }
      Surface(color = MaterialTheme.colors.background,
          content = `ComposableSingletons$LegItemGeneralKt`.lambda_5)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
