/*
 * Calls action when the owner's lifecycle emits ON_CREATE, but only while this composable is in
 * composition.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun OnCreateHandler(lifecycleOwner: LifecycleOwner, action: () -> Unit) {
    // The effect is keyed on the owner, so a new owner replaces the old observer.
    DisposableEffect(lifecycleOwner) {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                action()
            }
        }
        // Adding an observer replays missed events, so an owner that is already created fires
        // action at once.
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
        }
    }
}
