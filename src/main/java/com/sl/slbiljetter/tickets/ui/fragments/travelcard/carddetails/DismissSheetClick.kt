/*
 * Callable click handler that closes the modal bottom sheet.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DismissSheetClick(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // hide() suspends during the closing animation, so it is launched in the scope and invoke
        // returns immediately.
        scope.launch {
            state.hide()
        }
    }
}
