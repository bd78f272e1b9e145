/*
 * Wraps CommonDialog for card screens by passing through the title, message, button texts and
 * callbacks. Whether the dialog is shown depends on the caller's dialogState boolean.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialog

@Composable
fun CustomMySlCardAlert(
    dialogState: MutableState<Boolean>,
    title: String,
    message: String,
    confirmButtonText: String,
    onConfirmClick: () -> Unit,
    dismissButtonText: String? = null,
    onDismissClick: (() -> Unit)? = null,
) {
    // Keyed on onConfirmClick, so the wrapper lambda is rebuilt only when a different callback is
    // passed. Otherwise the dialog gets the same reference on every recomposition.
    val onConfirm: () -> Unit = remember(onConfirmClick) { { onConfirmClick() } }
    // The dialog always gets a dismiss callback, even when no dismiss action was supplied
    val onDismiss: () -> Unit = remember(onDismissClick) { { onDismissClick?.invoke() } }
    CommonDialog(
        dialogState = dialogState,
        title = title,
        text = message,
        confirmText = confirmButtonText,
        confirm = onConfirm,
        dismissText = dismissButtonText,
        dismiss = onDismiss
    )
}
