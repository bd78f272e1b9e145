package com.sl.slbiljetter.journey.ui.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType

// Shared composable lambda instances used by the SelectableLineItem previews.
@Suppress("ktlint:standard:function-naming", "MaxLineLength")
object `ComposableSingletons$SelectableLineItemKt` {
  internal var lambda_1: @Composable () -> Unit =
    @Suppress("NonSkippableComposable")
    composableLambdaInstance(
      -872642414,
      false
    ) @Composable {
      // The second argument is true and the last is false, whereas lambda_3 passes true for both.
      SelectableLineItem(
        Line(TransportType.METRO, "13"),
        true,
        { line: Line -> }, false
      )
    } as @Composable () -> Unit

  internal var lambda_2: @Composable () -> Unit =
    @Suppress("NonSkippableComposable")
    composableLambdaInstance(
      -1824838066,
      false
    ) @Composable {
      // lambda_1 is read when this body runs, not when the object is built, so reassigning that
      // var changes what this Surface shows.
      Surface(
        content = lambda_1
      )
    } as @Composable () -> Unit

  internal var lambda_3: @Composable () -> Unit =
    @Suppress("NonSkippableComposable")
    composableLambdaInstance(
      304123831,
      false
    ) @Composable {
      SelectableLineItem(
        Line(TransportType.METRO, "13"),
        true,
        { line: Line -> }, true
      )
    } as @Composable () -> Unit

  internal var lambda_4: @Composable () -> Unit =
    @Suppress("NonSkippableComposable")
    composableLambdaInstance(
      -1188316813,
      false
    ) @Composable {
      // Same wrapping as lambda_2, but around the variant whose last argument is true.
      Surface(
        content = lambda_3
      )
    } as @Composable () -> Unit
}
