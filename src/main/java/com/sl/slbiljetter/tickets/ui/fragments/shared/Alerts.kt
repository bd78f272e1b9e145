/*
 * Dialog states a screen can show, where None means no dialog and each other state carries its own
 * callbacks.
 */
package com.sl.slbiljetter.tickets.ui.fragments.shared

sealed class Alerts {

    object None : Alerts()

    /**
     * Data class equality also compares the lambdas by reference, so two dialogs with the same
     * text but new callbacks are not equal.
     */
    data class ConfirmDialog(
        val ticketDescription: String,
        val ticketId: String,
        val readableId: String,
        val confirm: () -> Unit,
        val dismiss: () -> Unit,
    ) : Alerts()

    data class TwoButtonConfirmDialog(
        val heading: String,
        val message: String,
        val confirmButtonText: String,
        val dismissButtonText: String?,
        val onConfirm: () -> Unit,
        val onDismiss: () -> Unit,
    ) : Alerts()

}
