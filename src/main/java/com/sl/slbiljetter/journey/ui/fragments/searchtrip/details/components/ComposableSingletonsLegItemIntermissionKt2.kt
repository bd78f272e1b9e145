/*
 * Holds one composable function value that places
 * `ComposableSingletons$LegItemIntermissionKt`.lambda_9 inside a Material Surface coloured with
 * the theme's primary colour. Compose calls invoke, which either composes that Surface within an
 * optional trace section or skips to the end of the group.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsLegItemIntermissionKt2 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Masked flags equal to 2 mean no change; combined with a skipping composer this selects the
    // skip branch.
    if (changed and 11 != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(824073027, changed, -1,
            "com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.ComposableSingletons\$LegItemIntermissionKt.lambda-10.<anonymous> (LegItemIntermission.kt:179)")
      }
      // Primary is used here rather than the background colour used by the LegItemGeneral
      // wrappers.
      Surface(color = MaterialTheme.colors.primary,
          content = `ComposableSingletons$LegItemIntermissionKt`.lambda_9)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
