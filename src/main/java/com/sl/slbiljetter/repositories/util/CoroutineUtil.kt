package com.sl.slbiljetter.repositories.util

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import java.util.Timer
import java.util.TimerTask

/**
 * A ticker flow that emits a monotonically increasing value at regular intervals. Will stop when
 * the flow is cancelled.
 */
internal fun ticker(delayMillis: Long, periodMillis: Long): Flow<Int> =
    channelFlow {
        var counter = 0
        val timer =
            Timer().apply {
                scheduleAtFixedRate(
                    object : TimerTask() {
                        override fun run() {
                            // Runs on the Timer thread. A full or closed channel drops the value,
                            // but counter still advances, so gaps can appear.
                            trySend(counter)
                            counter++
                        }
                    },
                    delayMillis,
                    periodMillis,
                )
            }
        // Stops the timer thread once collection ends.
        awaitClose { timer.cancel() }
    }
