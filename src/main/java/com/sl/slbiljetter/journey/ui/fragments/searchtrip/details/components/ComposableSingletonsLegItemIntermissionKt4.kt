/*
 * Holds one composable function value that renders LegItemIntermission for a fixed METRO leg. The
 * leg is marked as a change of transport mode and has a very short cancel time. Invoke runs inside
 * an optional trace section, and Compose can skip it when no input changed.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegIntermission
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType
import java.time.Duration

internal object ComposableSingletonsLegItemIntermissionKt4 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The body runs unless the masked flags equal 2 and the composer reports skipping.
    if (changed and 11 != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-73959178, changed, -1,
            "com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.ComposableSingletons\$LegItemIntermissionKt.lambda-3.<anonymous> (LegItemIntermission.kt:128)")
      }
      LegItemIntermission(
          tripLeg = TripLegIntermission(
              name = "Byte till blå",
              transferIsChangeOfTransportMode = true,
              timeToCancelLeg = Duration.parse("PT30S"),
              type = TripLegType.METRO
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
