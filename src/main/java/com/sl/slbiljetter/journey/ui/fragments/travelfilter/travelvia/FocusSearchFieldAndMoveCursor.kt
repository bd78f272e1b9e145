/*
 * Gives focus to the search field through the focusRequester of the shared controller, then
 * collapses the selection to the end of the text that is already there. As a suspend function
 * taking a CoroutineScope, it can be passed to a coroutine-launching block.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange

import com.sl.slbiljetter.journey.ui.components.SearchInputController

import kotlinx.coroutines.CoroutineScope

internal class FocusSearchFieldAndMoveCursor(
    private val searchInputStateDelegate: MutableState<SearchInputController>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        searchInputStateDelegate.value.focusRequester.requestFocus()
        searchInputStateDelegate.value.let {
            // Only the selection changes and the text is kept: for "Slussen" the cursor moves to
            // 7, and for an empty field it moves to 0.
            it.textFieldValue = it.textFieldValue.copy(
                selection = TextRange(it.textFieldValue.text.length),
            )
        }
    }
}
