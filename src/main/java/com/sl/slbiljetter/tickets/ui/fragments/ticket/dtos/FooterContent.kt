/*
 * Carries a ticket footer's time and price texts; the MutableState fields let Compose redraw them
 * when reassigned.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos

import androidx.compose.runtime.MutableState

data class FooterContent(
    val timeHeadingResource: MutableState<Int>,
    val timeValue: MutableState<String>,
    val priceHeadingResource: MutableState<Int>,
    val priceValue: MutableState<String>,
    val isInStack: Boolean
)
