/*
 * Maps lifecycle events onto the view model: resuming triggers a reload, and pausing saves the
 * last visited screen state.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleStateObserver(private val viewModel: ProductsViewModel) :
    LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Every other event, such as create, start, stop or destroy, is ignored.
        when (event) {
            Lifecycle.Event.ON_RESUME -> viewModel.reload()
            Lifecycle.Event.ON_PAUSE -> viewModel.saveLastVisitedScreenState()
            else -> Unit
        }
    }
}
