/*
 * Handles each edit of the e-mail field by putting the new text into the e-mail state and
 * recomputing the invalid flag from isEmailOk; nothing is stored here.
 */
package com.sl.slbiljetter.more.ui.orderhistory

import androidx.compose.runtime.MutableState

private class EmailValueChangeHandler(
    private val email: MutableState<String>,
    private val isEmailOk: (String) -> Boolean,
    private val invalidEmail: MutableState<Boolean>,
) : Function1<String, Unit> {
    override fun invoke(
        newEmail: String,
    ) {
        email.value = newEmail
        // Runs on every change, so a value isEmailOk rejects sets invalidEmail to true and an
        // accepted one sets it back to false.
        invalidEmail.value = !isEmailOk(newEmail)
    }
}

/** The e-mail field's onValueChange. */
internal fun emailValueChanged(
    email: MutableState<String>,
    isEmailOk: (String) -> Boolean,
    invalidEmail: MutableState<Boolean>,
): (String) -> Unit = EmailValueChangeHandler(email, isEmailOk, invalidEmail)
