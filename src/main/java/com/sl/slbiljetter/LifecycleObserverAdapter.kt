/*
 * Wraps a one-argument function as a LiveData Observer. The adapter exposes that function as its
 * delegate, so equality and hashing follow the wrapped function.
 */
package com.sl.slbiljetter

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter( private val function: Function1<Any, Unit>
) : Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters around the same function compare equal, and hashCode uses the same delegate, so
     * equal adapters hash alike.
     */
    override fun equals( other: Any? ): Boolean =
        other is Observer<*> &&
        other is FunctionAdapter &&
        functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(it: Any) { function.invoke(it) }
}
