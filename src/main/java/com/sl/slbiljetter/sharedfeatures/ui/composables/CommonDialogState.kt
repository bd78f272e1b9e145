/*
 * Models which dialog a screen shows: None for no dialog, or a ButtonDialog holding its texts and
 * confirm and dismiss callbacks.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

sealed class CommonDialogState {
    object None : CommonDialogState()

    data class ButtonDialog(
        val heading: String,
        val message: String,
        val confirmButtonText: String,
        val dismissButtonText: String?,
        val onConfirm: () -> Unit,
        val onDismiss: () -> Unit,
    ) : CommonDialogState()
}
