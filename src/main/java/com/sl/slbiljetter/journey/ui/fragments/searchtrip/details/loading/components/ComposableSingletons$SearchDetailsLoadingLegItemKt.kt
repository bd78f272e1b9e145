/*
 * Stores composable lambdas as vals of one object, so each instance is built once; lambda_9 draws
 * SearchDetailsLoadingLegItem with no arguments, lambda_10 nests lambda_9 in a Surface, and
 * lambda_1 through lambda_8 draw nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.loading.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$SearchDetailsLoadingLegItemKt` {
    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {}

    internal val lambda_3: @Composable () -> Unit = {}

    internal val lambda_4: @Composable () -> Unit = {}

    internal val lambda_5: @Composable () -> Unit = {}

    internal val lambda_6: @Composable () -> Unit = {}

    internal val lambda_7: @Composable () -> Unit = {}

    internal val lambda_8: @Composable () -> Unit = {}

    internal val lambda_9: @Composable () -> Unit = {
      SearchDetailsLoadingLegItem()
    }

    // Wraps the leg item preview content in a default Surface
    internal val lambda_10: @Composable () -> Unit = {
      Surface() {
        // Calls the shared lambda_9 rather than the item directly, so both fields render identical
        // content.
        lambda_9()
      }
    }
  }
