/*
 * Holds one composable function value that renders LegItemGeneral with the fixed
 * previewLegItemGeneralCancelledTimeModel sample. It does no work of its own beyond that call and
 * an optional trace section.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsLegItemGeneralKt8 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // When no flagged input changed and the composer may skip, control goes to skipToGroupEnd and
    // the earlier output is kept.
    if (changed and 11 != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(152486004, changed, -1,
            "com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.ComposableSingletons\$LegItemGeneralKt.lambda-7.<anonymous> (LegItemGeneral.kt:881)")
      }
      // The model is a shared value, so every call renders the same cancelled-time leg.
      LegItemGeneral(previewLegItemGeneralCancelledTimeModel, 1)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
