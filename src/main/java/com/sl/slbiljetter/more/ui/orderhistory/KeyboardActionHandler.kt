/*
 * Handles the e-mail field's Done action by storing the current e-mail, hiding the soft keyboard
 * and clearing focus, in that order. emailDone builds the handler and runs it at once in the
 * receiving KeyboardActionScope.
 */
package com.sl.slbiljetter.more.ui.orderhistory

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

private class KeyboardActionHandler(
    private val storeEmail: (String) -> Unit,
    private val email: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(
        `$this$KeyboardActions`: KeyboardActionScope,
    ) {
        storeEmail(email.value)
        // The controller may be null, and then only this hide step is skipped.
        keyboardController?.hide()
        // Passing true forces focus to clear.
        focusManager.clearFocus(true)
    }
}

/** The e-mail field's Done action. */
internal fun KeyboardActionScope.emailDone(
    storeEmail: (String) -> Unit,
    email: MutableState<String>,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
) = KeyboardActionHandler(storeEmail, email, keyboardController, focusManager)(this)
