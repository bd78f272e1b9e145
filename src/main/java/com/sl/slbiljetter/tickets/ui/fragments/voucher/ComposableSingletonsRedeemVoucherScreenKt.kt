/*
 * Supplies one composable lambda that draws RedeemVoucherScreen in its voucher code entry state,
 * with empty callbacks, a false flag, an empty text value and CustomAlertState.None. Its text
 * field strings come from R.string.validate, R.string.voucher_code and
 * R.string.enter_your_voucher_code, and every read of `lambda-1` returns that same lambda.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource

import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.CustomAlertState
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.TextFieldItem

/**
 * The lambda is built once, when the object is initialised. stringResource and the mutableStateOf
 * holders inside it are evaluated only when the lambda runs in a composition, so each composition
 * gets fresh state objects.
 */
internal object ComposableSingletonsRedeemVoucherScreenKt {
    // Voucher screen in its code entry state with no-op callbacks
    private val lambda1: @Composable () -> Unit = {
                                RedeemVoucherScreen(
                                    {  },
                                    {  },
                                    mutableStateOf(false),
                                    mutableStateOf(
                                        RedeemVoucherUiState.EnterVoucherCode(
                                            TextFieldItem(
                                                mutableStateOf(
                                                    stringResource(
                                                        R.string.validate
                                                    )
                                                ),
                                                stringResource(R.string.voucher_code),
                                                stringResource(R.string.enter_your_voucher_code),
                                                mutableStateOf(""),
                                                {  },
                                                {  },
                                                null,
                                                FocusRequester(),
                                                null
                                            ),
                                            R.string.validate
                                        ) { }
                                    ),
                                    mutableStateOf(CustomAlertState.None)
                                )
                            }
    /**
     * The backquoted name allows a hyphen in the property name. The getter is internal, so the
     * lambda is reachable only within this module, while the backing field stays private.
     */
    internal val `lambda-1`: @Composable () -> Unit
        get() = lambda1
}
