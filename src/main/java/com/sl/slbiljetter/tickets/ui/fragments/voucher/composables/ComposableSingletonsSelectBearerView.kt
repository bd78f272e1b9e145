/*
 * Holds one shared composable lambda that renders SelectBearerView with fixed sample data and
 * callbacks that do nothing.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.ticket.voucher.Bearer
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.voucher.RedeemVoucherUiState
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.SelectBearerItem

internal object `ComposableSingletons$SelectBearerViewKt` {
  /**
   * Uses zero padding and a SelectBearer state holding one BearerItem, with true passed both
   * directly and inside its mutable state. The item has a QR icon and sample texts. The empty
   * trailing lambdas make any item or screen callback a no-op.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    SelectBearerView(PaddingValues(0.dp), RedeemVoucherUiState.SelectBearer(listOf(SelectBearerItem.BearerItem(Bearer("123123",
        "SLAPP"), true, mutableStateOf(true),
        R.drawable.ic_qr_34_34, "This is something",
        "A very long long and long sub heading for you",
        "Obladi oblada \u2013 Lalallala life goes on..", null) {}), R.string.selected) {})
  }
}
