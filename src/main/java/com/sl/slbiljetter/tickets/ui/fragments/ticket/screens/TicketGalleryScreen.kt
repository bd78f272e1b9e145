/*
 * Renders the ticket gallery from two caller-owned states. screenState chooses the main content: a
 * pager of ticket stacks, a loading spinner, a no-tickets view, or nothing while initializing.
 * ticketGalleryAlert chooses which dialog, if any, is drawn on top. The Scaffold always shows a
 * buy-tickets floating button. All three dialog kinds share one remembered showDialog flag, so the
 * caller drives what appears by replacing the values of these MutableStates.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.screens

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialog
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.dialogs.ShowActivateAnotherTicket
import com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.notickets.NoTicketsInfo
import com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.other.BuyTicketsButton
import com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.pager.TicketsPager
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.ScreenState
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketGalleryAlert

@Composable
internal fun TicketGalleryScreen(
    screenState: MutableState<ScreenState>,
    ticketGalleryAlert: MutableState<TicketGalleryAlert>,
    onBuyAnotherTicketClick: (Boolean) -> Unit,
    ticketIdToShowCallback: (String) -> Unit,
    almostFatalError: (String) -> Unit
) {
    // This scope is tied to the composition and is passed to the pager, so coroutines it starts
    // are cancelled when this screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Masking uiMode keeps only the night bits, so light mode holds only for UI_MODE_NIGHT_NO. If
    // any link in the safe-call chain is null, the left side is null and the comparison gives
    // false, as does UI_MODE_NIGHT_UNDEFINED.
    val isLightMode = context
        .resources
        ?.configuration
        ?.uiMode
        ?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO
    Scaffold(
        floatingActionButton = { BuyTicketsButton(onBuyAnotherTicketClick) },
        backgroundColor = MaterialTheme.colors.background
    ) {
        // Binding the value to state lets Kotlin smart-cast it, so each branch can read the fields
        // of its own ScreenState subtype.
        when (val state = screenState.value) {
            is ScreenState.HasTickets -> {
                TicketsPager(
                    state.ticketHorizontalInset,
                    state.ticketStacks,
                    state.focusOnStackWithIndex,
                    coroutineScope,
                    ticketIdToShowCallback,
                    almostFatalError,
                    isLightMode
                )
            }
            ScreenState.IsInitializing -> {
                /* Nothing is shown while initializing */
            }
            ScreenState.Loading ->
                LoadingSpinner()
            is ScreenState.NoTickets -> {
                NoTicketsInfo(state.promotedPurchaseItems, state.latestPurchases)
            }
            else -> {}
        }
        // The flag is remembered, so it survives recomposition. Because the when below assigns it
        // from the alert on every pass, the alert type decides whether a dialog shows.
        val showDialog = remember { mutableStateOf(false) }
        when (val alert = ticketGalleryAlert.value) {
            is TicketGalleryAlert.ConfirmDialog -> {
                showDialog.value = true
                ShowConfirmDialog(showDialog, alert)
            }
            is TicketGalleryAlert.TwoButtonConfirmDialog -> {
                showDialog.value = true
                ShowTwoButtonConfirmDialog(showDialog, alert)
            }
            is TicketGalleryAlert.ActivateAnotherTicket -> {
                showDialog.value = true
                ShowActivateAnotherTicket(showDialog, alert)
            }
            is TicketGalleryAlert.None -> {
                showDialog.value = false
            }
            else -> {}
        }
    }
}

@Composable
fun ShowConfirmDialog(
    showDialog: MutableState<Boolean>,
    alert: TicketGalleryAlert.ConfirmDialog
) {
    // The title is formatted with the ticket description and the body with the readable id.
    // confirm is passed as it is, while dismiss is wrapped in a new lambda.
    CommonDialog(
        showDialog,
        title = stringResource(R.string.do_you_want_to_activate_ticket_formatted, alert.ticketDescription),
        text = stringResource(R.string.do_you_want_to_activate_ticket_body_text_formatted, alert.readableId),
        confirmText = stringResource(R.string.ok),
        confirm = alert.confirm,
        dismissText = stringResource(R.string.cancel),
        dismiss = { alert.dismiss() },
    )
}

@Composable
fun ShowTwoButtonConfirmDialog(
    showDialog: MutableState<Boolean>,
    alert: TicketGalleryAlert.TwoButtonConfirmDialog
) {
    // Every text and callback comes from the alert itself, so the caller sets both button labels.
    CommonDialog(
        showDialog,
        title = alert.heading,
        text = alert.message,
        confirmText = alert.confirmButtonText,
        confirm = alert.onConfirm,
        dismissText = alert.dismissButtonText,
        dismiss = { alert.onDismiss() },
    )
}

@Composable
fun LoadingSpinner() =
    Box(
        Modifier.background(MaterialTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        LoadingBar()
    }

@Preview()
@Composable
fun TicketScreenPreview() {
    SlTheme {
        // The preview starts in Loading with no alert, so it shows the spinner and the buy button
        // and no dialog.
        TicketGalleryScreen(
            screenState = remember { mutableStateOf<ScreenState>(ScreenState.Loading) },
            ticketGalleryAlert = mutableStateOf<TicketGalleryAlert>(TicketGalleryAlert.None),
            onBuyAnotherTicketClick = {},
            ticketIdToShowCallback = {},
            almostFatalError = {}
        )
    }
}
