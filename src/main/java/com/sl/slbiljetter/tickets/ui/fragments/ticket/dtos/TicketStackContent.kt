/*
 * Groups one ticket's content with its dormant count, stack size, activate-another content and a
 * MutableState holding the stack's animation type.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos

import androidx.compose.runtime.MutableState
import com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.other.StackAnimationType

data class TicketStackContent(
    val ticket: TicketContent,
    val numberOfDormants: Int,
    val stackSize: Int,
    val activateAnotherContent: ActivateAnotherContent,
    val stackAnimationType: MutableState<StackAnimationType>,
)
