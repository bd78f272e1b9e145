/*
 * Holds one stored composable lambda that renders ListTitleFactory with the popular string
 * resource.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.sharedfeatures.R

internal object ComposableSingletonsListTitleKt {
  @JvmField
  var lambda1: @Composable () -> Unit = @Composable {
    ListTitleFactory(R.string.popular)
  }

}
