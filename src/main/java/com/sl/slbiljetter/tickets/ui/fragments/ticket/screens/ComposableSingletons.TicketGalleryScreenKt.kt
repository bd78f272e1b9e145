/*
 * Holds a composable lambda that renders TicketGalleryScreen with a no-tickets state, no alert and
 * callbacks that do nothing.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.ScreenState
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketGalleryAlert

@Suppress("ktlint")
object ComposableSingletons {
  object TicketGalleryScreenKt {
    /**
     * Both purchase lists are empty, so the no-tickets state has no promoted items or latest
     * purchases, and every callback ignores its argument.
     */
    internal var lambda1: @Composable () -> Unit = {
      TicketGalleryScreen(
            screenState = mutableStateOf(
              ScreenState.NoTickets(promotedPurchaseItems = listOf(), latestPurchases = listOf())
            ),
            ticketGalleryAlert = mutableStateOf(TicketGalleryAlert.None),
            onBuyAnotherTicketClick = {  },
            ticketIdToShowCallback = { it: String ->  },
            almostFatalError = { it: String ->  }
            )
    }
  }
}
