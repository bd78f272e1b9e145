/*
 * Recenter action that sets isAtMyPosition to true first, then calls moveToMyLocation.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.MutableState

private class DefaultMapRecenterClick(private val moveToMyLocation: () -> Unit, private val isAtMyPosition: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isAtMyPosition.value = true
        moveToMyLocation()
    }
}
