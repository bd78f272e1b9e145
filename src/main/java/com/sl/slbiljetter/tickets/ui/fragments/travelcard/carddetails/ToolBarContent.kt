/*
 * Composable top bar for the card-details screen, built from an icon, the title held in
 * toolBarTitle, the navigate-up callback and one right-side action whose click opens the modal
 * bottom sheet. Reading toolBarTitle.value here means the bar is redrawn when the title state
 * changes.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.sl.slbiljetter.sharedfeatures.ui.composables.NonCollapsableTopBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.RightSideAction
import com.sl.slbiljetter.tickets.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToolBarContent(
    private val toolBarTitle: MutableState<String>,
    private val onNavigateUp: () -> Unit,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) {
    @Composable
    operator fun invoke() {
        NonCollapsableTopBar(
            R.drawable.ic_sl_card_detailed,
            toolBarTitle.value,
            onNavigateUp,
            RightSideAction(
                {
                    // show() suspends during the opening animation, so the click launches it in
                    // the scope rather than calling it directly.
                    scope.launch {
                        state.show()
                    }
                },
                R.drawable.ic_tab_more_selected,
                stringResource(R.string.edit_sl_card)
            )
        )
    }
}
