/*
 * Holds one stored composable lambda that draws a non-collapsable top bar with a fixed icon, a
 * long fixed title and an empty navigation action.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCollapsableTopBarKt {
  @JvmField
  var lambda1: @Composable () -> Unit = @Composable {
    NonCollapsableTopBar(com.sl.slbiljetter.sharedfeatures.R.drawable.ic_icon_travel_card, "Super long name for a ticket for a kid", navigationIconAction = {
      
    })
  }

}
