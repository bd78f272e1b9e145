/*
 * Holds one composable function value that renders LegItemIntermission for a fixed METRO leg. The
 * leg is marked as a change of transport mode and carries a cancel time over one hour. Invoke
 * composes it inside an optional trace section, or skips when Compose flags no change.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegIntermission
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType
import java.time.Duration

internal object ComposableSingletonsLegItemIntermissionKt1 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // A result of 2 after masking means unchanged inputs; only then, with a skipping composer, is
    // the body bypassed.
    if (changed and 11 != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1102740077, changed, -1,
            "com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.ComposableSingletons\$LegItemIntermissionKt.lambda-1.<anonymous> (LegItemIntermission.kt:110)")
      }
      LegItemIntermission(
          tripLeg = TripLegIntermission(
              name = "Byte till blå",
              transferIsChangeOfTransportMode = true,
              timeToCancelLeg = Duration.parse("PT69M"),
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
