/*
 * Models the alert to show: AlertItem holds its texts and callbacks, with an optional cancel
 * button, and None means no alert.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

sealed class CustomAlertState {
    data class AlertItem(
        val title: String,
        val message: String,
        val confirmButtonText: String,
        val onConfirmClick: () -> Unit,
        val cancelButtonText: String? = null,
        val onCancelClick: (() -> Unit)? = null
    ) : CustomAlertState()

    object None : CustomAlertState()
}
