/*
 * When called, sets the shared showBigToolbar state to true; it never sets it back to false.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.compose.runtime.MutableState

internal class ShowBigToolbarAction(private val showBigToolbar: MutableState<Boolean>) : (() -> Unit) {

    override fun invoke() {
        showBigToolbar.value = true
    }
}
