package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialog
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketGalleryAlert

@Composable
fun ShowConfirmDialog(dialogState: MutableState<Boolean>, alert: TicketGalleryAlert.ConfirmDialog) {
    // Cancel calls alert.dismiss() instead of writing dialogState, so closing is left to the
    // alert's own handler.
    CommonDialog(
        showDialog = dialogState,
        heading = stringResource(R.string.do_you_want_to_activate_ticket_formatted, alert.ticketDescription),
        bodyText = stringResource(R.string.do_you_want_to_activate_ticket_body_text_formatted, alert.readableId),
        positiveButtonString = stringResource(R.string.ok),
        positiveAction = alert.confirm,
        negativeButtonString = stringResource(R.string.cancel),
        negativeAction = { alert.dismiss() }
    )
}

/**
 * Heading, body and both button labels come straight from the alert rather than string resources,
 * so the caller picks all four texts.
 */
@Composable
fun ShowTwoButtonConfirmDialog(dialogState: MutableState<Boolean>, alert: TicketGalleryAlert.TwoButtonConfirmDialog) {
    CommonDialog(
        showDialog = dialogState,
        heading = alert.heading,
        bodyText = alert.message,
        positiveButtonString = alert.confirmButtonText,
        positiveAction = alert.onConfirm,
        negativeButtonString = alert.dismissButtonText,
        negativeAction = { alert.onDismiss() },
    )
}

/**
 * Cancel hides the dialog by clearing dialogState here, while OK only passes bearerId to
 * onRemoveCard and leaves dialogState as it is.
 */
@Composable
fun DeleteCardDialog(dialogState: MutableState<Boolean>, bearerId: String, onRemoveCard: (String) -> Unit) {
    CommonDialog(
        showDialog = dialogState,
        heading = stringResource(R.string.delete_card_heading),
        bodyText = stringResource(R.string.delete_card),
        positiveButtonString = stringResource(R.string.ok),
        positiveAction = { onRemoveCard(bearerId) },
        negativeButtonString = stringResource(R.string.cancel),
        negativeAction = { dialogState.value = false }
    )
}
