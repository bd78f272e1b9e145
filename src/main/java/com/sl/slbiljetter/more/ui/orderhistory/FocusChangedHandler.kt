/*
 * Reacts to focus changes on the e-mail field by calling showButton when the field gains focus;
 * losing focus triggers nothing.
 */
package com.sl.slbiljetter.more.ui.orderhistory

import androidx.compose.ui.focus.FocusState

private class FocusChangedHandler(private val showButton: () -> Unit) : Function1<FocusState, Unit> {
    override fun invoke(it: FocusState) {
        if (it.hasFocus) {
            showButton()
        }
    }
}

/** The e-mail field's onFocusChanged. */
internal fun emailFocusChanged(showButton: () -> Unit): (FocusState) -> Unit = FocusChangedHandler(showButton)
