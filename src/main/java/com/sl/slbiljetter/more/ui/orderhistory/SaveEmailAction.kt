/*
 * Saves the e-mail when the save button is clicked: saveEmailClick builds the action and runs it
 * immediately, storing the current e-mail value and then force-clearing focus.
 */
package com.sl.slbiljetter.more.ui.orderhistory

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

private class SaveEmailAction(
    private val storeEmail: (String) -> Unit,
    private val email: MutableState<String>,
    private val focusManager: FocusManager,
) : Function0<Unit> {
    override fun invoke() {
        storeEmail(email.value)
        focusManager.clearFocus(true)
    }
}

/** The save button's click. */
internal fun saveEmailClick(
    storeEmail: (String) -> Unit,
    email: MutableState<String>,
    focusManager: FocusManager,
) = SaveEmailAction(storeEmail, email, focusManager)()
