/*
 * No-op click action for the promoted item on the no-tickets screen.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels

internal object EmptyNoTicketsAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
