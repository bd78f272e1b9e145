package com.sl.slbiljetter.sharedfeatures.util.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/*
 * Supplies the CoroutineDispatchers that coroutines are run on, so that
 * implementations can swap them out.
 */
interface DispatcherProvider {
    /**
     * Dispatchers.Main needs a main dispatcher to be available, so plain JVM tests must override
     * this.
     */
    fun main(): CoroutineDispatcher = Dispatchers.Main
    /**
     * Every method has a default, so DefaultDispatcherProvider needs no body.
     */
    fun default(): CoroutineDispatcher = Dispatchers.Default
    fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
