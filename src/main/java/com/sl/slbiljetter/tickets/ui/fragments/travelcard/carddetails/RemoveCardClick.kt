/*
 * Click handler that closes the bottom sheet and shows the remove-card dialog by setting its
 * visibility state.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemoveCardClick(
    private val scope: CoroutineScope,
    private val removeCardDialogVisible: MutableState<Boolean>,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            state.hide()
        }

        // Set without waiting for hide() to finish, so the dialog becomes visible while the sheet
        // is still animating shut.
        removeCardDialogVisible.value = true
    }
}
