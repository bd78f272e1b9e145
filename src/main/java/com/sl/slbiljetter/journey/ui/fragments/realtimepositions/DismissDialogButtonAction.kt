/*
 * Click handler that sets the shared dialog state to false, closing the dialog.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

import androidx.compose.runtime.MutableState

internal class DismissDialogButtonAction(private val openDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        openDialog.value = false
    }
}
