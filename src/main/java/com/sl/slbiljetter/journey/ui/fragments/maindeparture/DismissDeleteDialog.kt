/*
 * Callable that closes the delete dialog by setting its shared visibility flag to false.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import androidx.compose.runtime.MutableState

internal class DismissDeleteDialog(
    private val showDeleteDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeleteDialog.value = false

    }

}
