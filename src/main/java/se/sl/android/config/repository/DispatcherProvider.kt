package se.sl.android.config.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Provided dispatchers to use throughout the app.
 */
interface DispatcherProvider {

    /**
     * Dispatcher for default work, intended for CPU-intensive work off the main thread such as sorting a large list, parsing JSON, and such.
     */
    fun default(): CoroutineDispatcher {
        // Every method has a body, so DefaultDispatcherProvider overrides nothing, and a test
        // double can override only the dispatchers it needs to replace.
        return Dispatchers.Default
    }

    /**
     * Dispatcher for IO work, designed for offloading blocking file and networking operations off the main thread.
     */
    fun io(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    /**
     * Dispatcher for work on the main thread.
     */
    fun main(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    /**
     * Dispatcher which is not confined to any specific thread.
     */
    fun unconfined(): CoroutineDispatcher {
        return Dispatchers.Unconfined
    }
}
