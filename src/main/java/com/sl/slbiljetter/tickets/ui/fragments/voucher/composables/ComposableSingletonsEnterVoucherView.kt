/*
 * Holds one shared composable lambda that draws the cross icon, labelled with the clear-text
 * string and tinted with the theme's secondary icon colour.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher.composables

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.sl.slbiljetter.sharedfeatures.ui.theme.iconColors
import com.sl.slbiljetter.tickets.R

internal object `ComposableSingletons$EnterVoucherViewKt` {
  /**
   * Being a val in an object, this lambda is created once and the same instance is reused.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_cross), stringResource(R.string.clear_text_button),
        tint = MaterialTheme.iconColors.secondary)
  }
}
