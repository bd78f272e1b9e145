/*
 * Effect result that detaches a given observer from a lifecycle owner when the Compose effect is
 * disposed, so it stops receiving events.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
