/*
 * Callbacks that the departure type-ahead screen sends to its view model for typed text, clearing,
 * favourite toggling and favourite editing.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.events

import com.sl.slbiljetter.domain.journey.Location

interface DepartureTypeAheadViewModelEvents {

    fun onTextChanged(input: String)

    fun onEditFavouritesClicked()

    fun onEditingFavouritesChanged(favourites: List<Location>)
    fun onClearClicked()

    fun onFavouriteClicked(isFavourite: Boolean, location: Location)

    fun onDoneEditingFavourites()
}
