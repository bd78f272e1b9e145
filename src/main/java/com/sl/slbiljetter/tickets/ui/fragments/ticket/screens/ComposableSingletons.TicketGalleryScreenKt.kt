package com.sl.slbiljetter.tickets.ui.fragments.ticket.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.ScreenState
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketGalleryAlert

@Suppress("ktlint")
object ComposableSingletons {
  object TicketGalleryScreenKt {
    /**
     * Renders the gallery with an empty no-tickets state, no alert and callbacks that do nothing.
     */
    internal var lambda1: @Composable () -> Unit = {
      TicketGalleryScreen(
            screenState = mutableStateOf(
              ScreenState.NoTickets(groups = listOf(), selectedGroup = listOf())
            ),
            alert = mutableStateOf(TicketGalleryAlert.None),
            isShareEnabled = {  },
            onNavigateToDetails = { it: String ->  },
            onNavigateToProducts = { it: String ->  }
            )
    }
  }
}
