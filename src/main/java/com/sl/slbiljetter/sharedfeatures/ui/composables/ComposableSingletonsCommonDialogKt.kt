/*
 * Holds two stored composable lambdas: an empty one, and one that shows a CommonDialog with fixed
 * title, text and button labels whose callbacks do nothing.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

internal object ComposableSingletonsCommonDialogKt {
  @JvmField
  var lambda1: @Composable () -> Unit = @Composable {
   
  }

  @JvmField
  var lambda2: @Composable () -> Unit = @Composable {
    // The dialog state is created holding true on every run of this lambda, so the dialog is
    // always shown open.
    CommonDialog(
                  dialogState = mutableStateOf(true),
                  title = "Title",
                  text = ("Some text"),
                  confirmText = "OK",
                  confirm = {
                  
                  },
                  dismissText = "CANCEL",
                  dismiss = {
                  
                  },
                )
  }

}
