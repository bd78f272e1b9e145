/*
 * Timer task that passes the view model's current counter to the producer channel through
 * offerCatching on each run, then increments the counter.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels

import com.sl.slbiljetter.repositories.util.offerCatching

import java.util.TimerTask

import kotlinx.coroutines.channels.ProducerScope

internal class TickerTimerTask(
    private val channel: ProducerScope<Int>,
    private val viewModel: TicketGalleryViewModel
) : TimerTask() {
    override fun run() {
        channel.offerCatching(viewModel.counter)
        viewModel.counter++
    }
}
