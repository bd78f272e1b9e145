/*
 * Renders the top ticket of a stack by passing its size, header and body values, footer and
 * light-mode flag to Ticket. It places a StackIndicator directly below when more tickets lie
 * behind it, stacked top-to-bottom and start-aligned.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.ticket

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketContent

@Composable
fun TicketStack(
    topTicket: TicketContent,
    stackSize: Int,
    stackWidth: Dp,
    stackHeight: Dp,
    isLightMode: Boolean
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        topTicket.apply {
            Ticket(
                stackWidth,
                stackHeight,
                headerContent.value,
                bodyContent.value,
                footerContent,
                isLightMode
            )

            // A single ticket shows no indicator; from 2 upward StackIndicator draws the strips
            // that hint at hidden tickets.
            if (stackSize > 1) {
                StackIndicator(stackSize)
            }
        }
    }
}
