package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.ticket.travelcard.SavedCard
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketGalleryAlert

// Main card details composable, which wires the sheet, the scaffold and the
// dialogs together.
@Composable
@ExperimentalMaterialApi
fun SlCardDetailsScreen(
    toolBarTitle: MutableState<String>,
    onNavigateUp: () -> Unit,
    cardInfo: MutableState<SavedCard?>,
    slCardDetailsScreenState: MutableState<SlCardDetailsScreenState?>,
    onRemoveCardClicked: (String) -> Unit,
    onLossGuaranteeClicked: (Boolean) -> Unit,
    onTicketClick: () -> Unit,
    onPurchaseTicketClicked: (() -> Unit)?,
    onNameSaved: (String, String) -> Unit,
    alerts: MutableState<TicketGalleryAlert>
) {
    // Starts hidden; the same state is shared by the sheet, its actions and the top bar.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Showing and hiding the sheet are suspend calls, so the top bar and the sheet actions launch
    // them in this scope.
    val scope = rememberCoroutineScope()
    // Worked value: -(56.dp + 16.dp) / 2 = -36.dp, passed unchanged to the content.
    val offsetHack = -(56.dp.plus(16.dp).div(2))
    val removeCardDialogVisible = remember { mutableStateOf(false) }
    val editCardNameDialogVisible = remember { mutableStateOf(false) }
    val alertDialogVisible = remember { mutableStateOf(false) }
    
    // Visibility follows the alert state on every recomposition: a confirm alert forces its dialog
    // on, None forces it off, and any other alert leaves the flag unchanged.
    when (alerts.value) {
        is TicketGalleryAlert.ConfirmDialog -> {
            alertDialogVisible.value = true
            // The explicit cast is needed because alerts.value is read through the MutableState
            // interface, so Kotlin cannot smart-cast it.
            ShowConfirmDialog(alertDialogVisible, alerts.value as TicketGalleryAlert.ConfirmDialog)
        }
        is TicketGalleryAlert.TwoButtonConfirmDialog -> {
            alertDialogVisible.value = true
            ShowTwoButtonConfirmDialog(alertDialogVisible, alerts.value as TicketGalleryAlert.TwoButtonConfirmDialog)
        }
        is TicketGalleryAlert.None -> alertDialogVisible.value = false
        else -> {}
    }
    
    // The delete and rename dialogs are composed only while cardInfo.value is non-null, so their
    // visibility flags have no effect without a card.
    ModalBottomSheetLayout(
        sheetContent = {
            EditCardBottomSheetContent(
                removeCardSheetAction(scope, removeCardDialogVisible, sheetState),
                editCardNameSheetAction(scope, editCardNameDialogVisible, sheetState),
                dismissCardSheetAction(scope, sheetState)
            )
        },
        sheetState = sheetState,
        content = {
            Scaffold(
                topBar = slCardDetailsTopBar(
                    toolBarTitle = toolBarTitle,
                    onNavigateUp = onNavigateUp,
                    scope = scope,
                    sheetState = sheetState
                ),
                floatingActionButton = slCardDetailsFloatingButton(
                    onPurchaseTicketClicked = onPurchaseTicketClicked,
                    showButton = slCardDetailsShowButton,
                    slCardDetailsScreenState = slCardDetailsScreenState
                ),
                backgroundColor = MaterialTheme.backgroundColors.secondary,
                content = slCardDetailsContent(
                    cardInfo = cardInfo,
                    onLossGuaranteeClicked = onLossGuaranteeClicked,
                    slCardDetailsScreenState = slCardDetailsScreenState,
                    offsetHack = offsetHack,
                    onTicketClick = onTicketClick
                )
            )
            
            cardInfo.value?.let { cardInfo ->
                DeleteCardDialog(
                    removeCardDialogVisible,
                    cardInfo.bearerId,
                    onRemoveCardClicked
                )
                
                EditCardNameDialog(
                    editCardNameDialogVisible = editCardNameDialogVisible,
                    cardInfo = cardInfo,
                    onNameSaved = onNameSaved
                )
            }
        }
    )
}
