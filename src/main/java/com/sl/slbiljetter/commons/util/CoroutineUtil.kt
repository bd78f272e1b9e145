package com.sl.slbiljetter.commons.util

import com.sl.slbiljetter.commons.util.extensions.offerCatching
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import java.util.Timer
import java.util.TimerTask

/**
 * Constructs a flow that emits an event every time the specified time interval elapses,
 * until its collection is cancelled.
 *
 */
fun ticker(delayMillis: Long, periodMillis: Long): Flow<Unit> =
        channelFlow<Unit> {
            // The Timer runs the task on its own background thread; channelFlow allows sending
            // from a thread other than the collector's.
            val timer = Timer().apply {
                scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        offerCatching(Unit)
                    }
                }, delayMillis, periodMillis)
            }

            // Keeps the flow open until collection ends, then cancels the timer so its thread and
            // task stop.
            awaitClose { timer.cancel() }
        }
