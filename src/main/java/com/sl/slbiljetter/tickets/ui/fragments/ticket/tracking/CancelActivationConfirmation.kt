/*
 * Data class whose name defaults to a fixed kebab-case label.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.tracking

data class CancelActivationConfirmation(
    val name: String = "cancel-activation-confirmation",
)
