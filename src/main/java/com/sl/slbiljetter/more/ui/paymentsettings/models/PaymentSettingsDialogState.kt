/*
 * Dialog state is either None or an AlertItem whose cancel text and cancel handler are optional
 * and default to null.
 */
package com.sl.slbiljetter.more.ui.paymentsettings.models

sealed class PaymentSettingsDialogState {
    object None : PaymentSettingsDialogState()
    data class AlertItem(
        val title: String,
        val message: String,
        val confirmButtonText: String,
        val onConfirmClick: () -> Unit,
        val cancelButtonText: String? = null,
        val onCancelClick: (() -> Unit)? = null
    ) : PaymentSettingsDialogState()
}
