/*
 * Registers a back-press callback on the activity's dispatcher while this composable is in
 * composition, and sends each back press to the most recent onBackPressed lambda.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun BackPressHandler(
    backPressedDispatcher: OnBackPressedDispatcher? = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher,
    onBackPressed: () -> Unit
) {
    // Holds the newest lambda, so the callback remembered once below never calls an outdated one
    // after recomposition.
    val currentOnBackPressed = rememberUpdatedState(onBackPressed)
    val backCallback = remember {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                currentOnBackPressed.value.invoke()
            }
        }
    }
    // Keyed on the dispatcher: when it changes, the callback is removed and then re-added to the
    // new one; a null dispatcher registers nothing.
    DisposableEffect(backPressedDispatcher) {
        backPressedDispatcher?.addCallback(backCallback)
        onDispose {
            backCallback.remove()
        }
    }
}
