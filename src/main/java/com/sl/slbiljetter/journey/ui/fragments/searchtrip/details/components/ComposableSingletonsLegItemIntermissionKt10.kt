/*
 * Holds one composable function value that renders LegItemIntermission for a leg of UNKNOWN type
 * with a long name made of repeated words. Only the name and type are set, so every other
 * TripLegIntermission property keeps its default. Invoke composes this inside an optional trace
 * section or skips it when nothing changed.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegIntermission
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType

internal object ComposableSingletonsLegItemIntermissionKt10 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The body is bypassed only when the masked flags equal 2 and the composer allows skipping.
    if (changed and 11 != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1552654457, changed, -1,
            "com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.ComposableSingletons\$LegItemIntermissionKt.lambda-9.<anonymous> (LegItemIntermission.kt:180)")
      }
      LegItemIntermission(
          tripLeg = TripLegIntermission(
              name =
                  "Very very very very Very very very very Very very very very long text",
              type = TripLegType.UNKNOWN
          ),
          1
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
