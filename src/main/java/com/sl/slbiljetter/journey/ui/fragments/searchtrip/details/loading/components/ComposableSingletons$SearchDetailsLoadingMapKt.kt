/*
 * Stores composable lambdas as vals of one object; lambda_2 draws SearchDetailsLoadingMap,
 * lambda_3 puts lambda_2 in a Surface, and lambda_1 is empty.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.loading.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$SearchDetailsLoadingMapKt` {
    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {
      SearchDetailsLoadingMap()
    }

    // Wraps the map preview content in a default Surface
    internal val lambda_3: @Composable () -> Unit = {
      Surface() {
        // Reads lambda_2 when invoked, so it draws whatever lambda_2 holds.
        lambda_2()
      }
    }
  }
