/*
 * Holds one composable function value that renders LegItemIntermission for an UNKNOWN-type leg
 * whose transfer is marked cancelled. Only name, cancellation and type are set, so other
 * TripLegIntermission properties keep their defaults. Invoke composes it inside an optional trace
 * section or skips when nothing changed.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegIntermission
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType

internal object ComposableSingletonsLegItemIntermissionKt6 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // If the masked flags equal 2 and the composer is skipping, control goes to skipToGroupEnd
    // instead.
    if (changed and 11 != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(877050846, changed, -1,
            "com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.ComposableSingletons\$LegItemIntermissionKt.lambda-5.<anonymous> (LegItemIntermission.kt:146)")
      }
      LegItemIntermission(
          tripLeg = TripLegIntermission(
              name = "Vanadisvägen",
              hasCanceledTransfer = true,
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
