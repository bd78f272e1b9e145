/*
 * Stores composable lambdas as vals of one object, so each is built once; lambda_3 draws
 * SearchDetailsLoadingLegItemInfo, lambda_4 nests it in a Surface, and lambda_1 and lambda_2 draw
 * nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.loading.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$SearchDetailsLoadingLegItemInfoKt` {
    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {}

    internal val lambda_3: @Composable () -> Unit = {
      SearchDetailsLoadingLegItemInfo()
    }

    // Wraps the info preview content in a default Surface
    internal val lambda_4: @Composable () -> Unit = {
      Surface() {
        // Reuses the lambda_3 instance, so a change there shows in both fields.
        lambda_3()
      }
    }
  }
