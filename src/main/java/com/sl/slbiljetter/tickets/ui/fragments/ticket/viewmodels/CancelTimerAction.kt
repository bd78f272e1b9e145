/*
 * Wraps a Timer as a no-argument function that cancels it when invoked.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels

import java.util.Timer

internal class CancelTimerAction(private val timer: Timer) : () -> Unit {
    override fun invoke() {
        timer.cancel()
    }
}
