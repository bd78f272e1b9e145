/*
 * Holds two stored composable lambdas: one draws a LoadingBar with no arguments, and the other
 * places that lambda on a Surface filled with the theme background colour.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLoadingBarKt {
  @JvmField
  var lambda1: @Composable () -> Unit = @Composable {
    LoadingBar()
  }

  @JvmField
  var lambda2: @Composable () -> Unit = @Composable {
    Surface(color = MaterialTheme.colors.background) {
                  lambda1.invoke()
                }
  }

}
