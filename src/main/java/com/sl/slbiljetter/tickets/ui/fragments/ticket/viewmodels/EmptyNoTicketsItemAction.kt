/*
 * No-op action given to each latest-purchase item on the no-tickets screen.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels

internal object EmptyNoTicketsItemAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
