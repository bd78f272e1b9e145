package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambda instances for LegItemGeneral.kt
object `ComposableSingletons$LegItemGeneralKt` {
  /**
   * Built once and reused, so every composition gets the same instance. tracked is false because
   * each block is a stateless object that captures nothing.
   */
  internal val lambda_1: @Composable () -> Unit =
      composableLambdaInstance(482994656, false, ComposableSingletonsLegItemGeneralKt1) as @Composable () -> Unit

  /**
   * From here to lambda_9, each block object is numbered one above its property. lambda_10 uses
   * ComposableSingletonsLegItemGeneralKt2.
   */
  internal val lambda_2: @Composable () -> Unit =
      composableLambdaInstance(88439164, false, ComposableSingletonsLegItemGeneralKt3) as @Composable () -> Unit

  internal val lambda_3: @Composable () -> Unit =
      composableLambdaInstance(-544674110, false, ComposableSingletonsLegItemGeneralKt4) as @Composable () -> Unit

  internal val lambda_4: @Composable () -> Unit =
      composableLambdaInstance(-1678387290, false, ComposableSingletonsLegItemGeneralKt5) as @Composable () -> Unit

  internal val lambda_5: @Composable () -> Unit =
      composableLambdaInstance(1132201497, false, ComposableSingletonsLegItemGeneralKt6) as @Composable () -> Unit

  /**
   * Key -515856675 is repeated in the traceEventStart of ComposableSingletonsLegItemGeneralKt7, so
   * change both together.
   */
  internal val lambda_6: @Composable () -> Unit =
      composableLambdaInstance(-515856675, false, ComposableSingletonsLegItemGeneralKt7) as @Composable () -> Unit

  internal val lambda_7: @Composable () -> Unit =
      composableLambdaInstance(152486004, false, ComposableSingletonsLegItemGeneralKt8) as @Composable () -> Unit

  internal val lambda_8: @Composable () -> Unit =
      composableLambdaInstance(-1147603152, false, ComposableSingletonsLegItemGeneralKt9) as @Composable () -> Unit

  internal val lambda_9: @Composable () -> Unit =
      composableLambdaInstance(-918352413, false, ComposableSingletonsLegItemGeneralKt10) as @Composable () -> Unit

  internal val lambda_10: @Composable () -> Unit =
      composableLambdaInstance(-1226919769, false, ComposableSingletonsLegItemGeneralKt2) as @Composable () -> Unit
}
