/*
 * Wraps CommonDialog for payment settings, passing on the shared visibility state and texts and
 * routing confirm and dismiss to the caller's callbacks.
 */
package com.sl.slbiljetter.more.ui.paymentsettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialog

@Composable
fun PaymentSettingsDialog(
    dialogState: MutableState<Boolean>,
    title: String,
    message: String,
    confirmButtonText: String,
    onConfirmClick: () -> Unit,
    dismissButtonText: String? = null,
    onDismissClick: (() -> Unit)? = null,
) {
    CommonDialog(
        dialogState = dialogState,
        title = title,
        text = message,
        confirmText = confirmButtonText,
        confirm = {
            onConfirmClick()
        },
        dismissText = dismissButtonText,
        dismiss = {
            onDismissClick?.invoke()
        },
    )
}
