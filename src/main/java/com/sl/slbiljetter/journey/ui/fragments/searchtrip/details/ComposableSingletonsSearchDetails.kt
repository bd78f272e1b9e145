/*
 * Holds two composable lambdas, each built once with composableLambdaInstance and kept in a field,
 * that draw SearchDetails with fixed inputs. The first shows both the details state and the map
 * state as loading. The second shows a generic error in the details state while the map stays
 * loading. On each call a lambda either skips to its group end, when the composer allows it, or
 * calls SearchDetails between trace start and end events while tracing is running.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.components.ErrorType
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.map.events.UIState as MapUIState
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking

@Suppress("UNCHECKED_CAST")
public object `ComposableSingletons$SearchDetailsKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1865855932, false,
          { composer: Composer, changed: Int ->
        // Skip when nothing changed since the last composition
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            // The label names this lambda so the event can be found in a trace.
            traceEventStart(1865855932, changed, -1,
                "com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.ComposableSingletons\$SearchDetailsKt.lambda-1.<anonymous> (SearchDetails.kt:249)")
          }
          // The previewMockTracker value is cast to Tracking, and the three callbacks are empty
          // lambdas, so interaction with this render does nothing.
          SearchDetails(UIState.Loading, MapUIState.Loading, previewMockTracker as Tracking, {	},
              {	}, {	})
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }) as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1928730992, false,
          { composer: Composer, changed: Int ->
        // Skip when nothing changed since the last composition
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(1928730992, changed, -1,
                "com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.ComposableSingletons\$SearchDetailsKt.lambda-2.<anonymous> (SearchDetails.kt:264)")
          }
          // This differs from lambda_1 only in the details state, which carries
          // ErrorType.GENERIC_ERROR to draw the error case.
          SearchDetails(UIState.Error(ErrorType.GENERIC_ERROR), MapUIState.Loading, previewMockTracker as Tracking,
              {	}, {	}, {	})
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }) as Function2<Composer, Int, Unit>
}
