/*
 * Sets the given dialog state to false when invoked, which closes the dialog.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

import androidx.compose.runtime.MutableState

internal class DismissDialogAction(private val openDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        openDialog.value = false
    }
}
