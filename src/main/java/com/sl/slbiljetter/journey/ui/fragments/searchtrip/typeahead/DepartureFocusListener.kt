/*
 * Copies each focus change of the departure field into a shared state that other code reads.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.runtime.MutableState

internal class DepartureFocusListener(private val departureHasFocus: MutableState<Boolean>) : (Boolean) -> Unit {
    override operator fun invoke(hasFocus: Boolean) {
        departureHasFocus.value = hasFocus
    }
}
