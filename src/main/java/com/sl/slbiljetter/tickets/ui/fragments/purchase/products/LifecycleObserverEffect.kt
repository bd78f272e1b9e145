/*
 * Compose disposable-effect body that attaches a view-model-driven observer to the owner's
 * lifecycle each time the effect runs.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ProductsViewModel
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val lifecycleObserver = LifecycleStateObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        // The result holds the same owner and observer, so disposal detaches exactly the observer
        // added here.
        return ObserverDisposable(lifecycleOwner, lifecycleObserver)
    }
}
