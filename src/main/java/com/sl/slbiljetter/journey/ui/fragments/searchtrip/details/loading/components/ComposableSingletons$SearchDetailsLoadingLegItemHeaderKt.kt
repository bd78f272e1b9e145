/*
 * Stores composable lambdas as vals of one object; lambda_3 draws
 * SearchDetailsLoadingLegItemHeader, and the others draw nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.loading.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$SearchDetailsLoadingLegItemHeaderKt` {
    /**
     * Empty bodies: invoking lambda_1 or lambda_2 emits no UI.
     */
    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {}

    internal val lambda_3: @Composable () -> Unit = {
      SearchDetailsLoadingLegItemHeader()
    }
  }
