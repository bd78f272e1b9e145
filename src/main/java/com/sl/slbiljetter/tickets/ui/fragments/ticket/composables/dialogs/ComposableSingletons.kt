package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.ActivateTicketTopColor
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketGalleryAlert

// Sample activate-another-ticket dialog with no-op actions
internal val lambda1: @Composable () -> Unit =
  { ShowActivateAnotherTicket(mutableStateOf(true), TicketGalleryAlert.ActivateAnotherTicket(ActivateTicketTopColor.GREEN, R.drawable.ic_sl_logo_24dp, "Enkelbiljett SL", "Rabatterad", "Activate another ticket?", {}, {})) }
