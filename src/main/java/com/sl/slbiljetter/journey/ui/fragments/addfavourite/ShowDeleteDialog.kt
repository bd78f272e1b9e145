/*
 * Opens the delete confirmation dialog when invoked by setting the shared visibility flag to true.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import androidx.compose.runtime.MutableState

class ShowDeleteDialog(
    private val showDeleteDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeleteDialog.value = true
    }
}
