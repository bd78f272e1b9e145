/*
 * Sets the given dialog state to true on invoke, opening the dialog it controls.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

import androidx.compose.runtime.MutableState

internal class ShowDialogAction(
    private val openDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openDialog.value = true
    }
}
