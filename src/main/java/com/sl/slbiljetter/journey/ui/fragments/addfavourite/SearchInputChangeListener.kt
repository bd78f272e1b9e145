package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import androidx.compose.runtime.MutableState

import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.AddFavouriteViewModelEvents

/**
 * Routes search text changes to the view model, except one change marked beforehand through the
 * shared ignore flag.
 */
class SearchInputChangeListener(
    private val eventManager: AddFavouriteViewModelEvents,
    private val ignoreSearchInputChange: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // A set flag swallows one change (the text filled in after picking a location) and is then reset
        if (ignoreSearchInputChange.value.not()) {
            eventManager.onSearch(it)
        } else {
            ignoreSearchInputChange.value = false
        }
    }
}
