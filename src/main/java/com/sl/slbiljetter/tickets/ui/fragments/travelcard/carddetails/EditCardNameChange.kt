/*
 * Text-change callback that stores each new value into the shared name state.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.runtime.MutableState

class EditCardNameChange(private val newName: MutableState<String>) :
    ((String) -> Unit) {
    override fun invoke(it: String) {
        newName.value = it
    }
}
