/*
 * Holds a stored composable lambda that simply renders TravellerPicker with no arguments.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import androidx.compose.runtime.Composable

public object ComposableSingletonsTravellerPickerKt {
  internal val lambda_1: @Composable () -> Unit = {
    TravellerPicker()
  }
}
