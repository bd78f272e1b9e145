/*
 * Describes what a ticket screen body shows, with one subclass per ticket state. Each subclass
 * carries the ticket id plus either an info text Int with optional click callbacks or, for the two
 * AztecShower states, MutableState holders that can be updated in place.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap

/**
 * Sealed, so an exhaustive when over BodyContent must handle all eight states.
 */
sealed class BodyContent {
    data class Dormant(val infoTextResource: Int, val ticketId: String, val onActivateClick: () -> Unit): BodyContent()
    /**
     * Unlike Dormant, this state holds no info text; its image, size and error change through the
     * MutableState holders.
     */
    data class Active (override val aztec: MutableState<ImageBitmap?>, override val aztecSize: MutableState<Int>, val ticketId: String, override val errorStringResource: MutableState<Int?>): BodyContent(), AztecShower
    data class Expired(val infoTextResource: Int, val onShowAztecClick: () -> Unit, val ticketId: String): BodyContent()
    data class ExpiredWithAztec (override val aztec: MutableState<ImageBitmap?>, override val aztecSize: MutableState<Int>, val ticketId: String, override val errorStringResource: MutableState<Int?>): BodyContent(), AztecShower
    data class ActivationExpired(val infoTextResource: Int, val ticketId: String): BodyContent()
    data class SchoolTicketInactive(val infoTextResource: Int, val ticketId: String): BodyContent()
    data class BadState(val infoTextResource: Int, val ticketId: String, val onReloadClick: () -> Unit): BodyContent()
    data class FixedDatesActiveInFuture(val infoTextResource: Int, val ticketId: String): BodyContent()
}
