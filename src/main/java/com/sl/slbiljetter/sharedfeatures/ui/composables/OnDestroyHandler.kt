/*
 * A DisposableEffect keyed on the owner adds the observer, and its onDispose removes it again.
 * Leaving the composition or switching owners therefore detaches the old observer.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [action] each time [lifecycleOwner] reaches ON_DESTROY while this is in the composition.
 */
@Composable
fun OnDestroyHandler(lifecycleOwner: LifecycleOwner, action: () -> Unit) {
    // A new owner restarts the effect, but a new action alone does not, so the first captured
    // action stays.
    DisposableEffect(lifecycleOwner) {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                action()
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
        }
    }
}
