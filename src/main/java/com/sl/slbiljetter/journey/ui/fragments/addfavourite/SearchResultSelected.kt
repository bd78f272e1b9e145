/*
 * Handles a tap on a location search result. It arms the flag that SearchInputChangeListener
 * checks, so the text written here does not start a new search. It then hides the keyboard, writes
 * the location's name into the search field with the cursor at the end, shows the clear button,
 * and reports the selection to the event manager.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.components.SearchInputController
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.AddFavouriteViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.model.AddFavouriteListItem

class SearchResultSelected(
    private val keyboardController: SoftwareKeyboardController?,
    private val eventManager: AddFavouriteViewModelEvents,
    private val item: AddFavouriteListItem.LocationItem,
    private val ignoreSearchInputChange: MutableState<Boolean>,
    private val searchInputState: MutableState<SearchInputController>
) : (Location) -> Unit {
    override fun invoke(it: Location) {
        // This must be set before the text is written. Otherwise the listener would treat the
        // filled-in name as typed input and call onSearch.
        ignoreSearchInputChange.value = true
        // A location with no name fills the field with an empty string.
        val text = it.name ?: ""
        keyboardController?.hide()
        // The cursor collapses after the last character. For example, a 5-character name gives
        // TextRange(5).
        searchInputState.value.textFieldValue =
            searchInputState.value.textFieldValue.copy(
                text = text,
                selection = TextRange(text.length)
            )
        searchInputState.value.showClearButton = true
        // The event carries the location stored in the list item, not the Location passed to
        // invoke.
        eventManager.onLocationClicked(item.location)
    }
}
