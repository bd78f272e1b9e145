/*
 * Clears the e-mail field by emptying the e-mail state and resetting the invalid flag, then stores
 * the value read back after the reset, which is the empty string.
 */
package com.sl.slbiljetter.more.ui.orderhistory

import androidx.compose.runtime.MutableState

internal class ClearEmailAction(
    private val email: MutableState<String>,
    private val storeEmail: (String) -> Unit,
    private val invalidEmail: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        email.value = ""
        invalidEmail.value = false
        storeEmail(email.value)
    }
}
