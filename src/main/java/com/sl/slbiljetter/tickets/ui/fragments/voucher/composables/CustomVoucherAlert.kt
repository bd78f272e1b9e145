/*
 * Shows an alert with confirm and optional dismiss actions by passing its texts and callbacks to
 * CommonDialog. CommonDialog is shown or hidden through the caller-owned dialogState.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialog

@Composable
internal fun CustomVoucherAlert(
    dialogState: MutableState<Boolean>,
    title: String,
    message: String,
    confirmButtonText: String,
    onConfirmClick: () -> Unit,
    dismissButtonText: String? = null,
    onDismissClick: (() -> Unit)? = null
) {

    // Each click lambda is remembered with its callback as the key, so a new wrapper is built only
    // when the caller passes a different function. With a null onDismissClick, the dismiss wrapper
    // does nothing.
    CommonDialog(
        dialogState = dialogState,
        title = title,
        text = message,
        confirmText = confirmButtonText,
        confirm = remember(onConfirmClick) { { onConfirmClick() } },
        dismissText = dismissButtonText,
        dismiss = remember(onDismissClick) { { onDismissClick?.invoke() } }
    )
}
