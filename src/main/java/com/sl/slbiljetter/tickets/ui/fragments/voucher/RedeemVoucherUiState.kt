/*
 * Screen states for the voucher redemption flow: loading, code entry, bearer selection and
 * success. Each state except Loading bundles its content, a string resource id for its main button
 * and the handler that button runs.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher

import androidx.annotation.StringRes
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.RedeemSuccessItem
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.SelectBearerItem
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.TextFieldItem

sealed class RedeemVoucherUiState {
    object Loading : RedeemVoucherUiState()

    /**
     * The handler lambdas take part in data-class equality, so states with equal items but
     * different handler instances compare unequal.
     */
    data class EnterVoucherCode(
        val textFieldItem: TextFieldItem,
        @StringRes val validateButtonStringRes: Int,
        val onValidateClick: () -> Unit
    ) : RedeemVoucherUiState()

    data class SelectBearer(
        val items: List<SelectBearerItem>,
        @StringRes val proceedButtonStringRes: Int,
        val onProceedClick: () -> Unit
    ) : RedeemVoucherUiState()

    data class RedeemSuccess(
        val items: List<RedeemSuccessItem>,
        @StringRes val gotoTicketButtonStringRes: Int,
        val onGotoTicketButtonClick: () -> Unit
    ) : RedeemVoucherUiState()
}
