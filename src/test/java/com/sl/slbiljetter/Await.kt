package com.sl.slbiljetter

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [read] gives a value, for up to 15 seconds. */
fun <T> await(read: () -> T?): T {
    val end = System.currentTimeMillis() + 15_000
    while (read() == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return read() ?: throw AssertionError("no value in time")
}

fun awaitTrue(condition: () -> Boolean) {
    await { true.takeIf { condition() } }
}
