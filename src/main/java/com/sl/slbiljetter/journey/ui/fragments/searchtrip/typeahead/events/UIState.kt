/*
 * Models what the type-ahead screen can show: loading, search history, favourites being edited, or
 * departure or destination suggestions, with each list state carrying its own items.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.FavouriteItems
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchHistoryItems
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.TypeAheadResultItems

sealed class UIState {
    /**
     * Both locations are set to empty ones in the base class and are never passed in, so every
     * state holds empty locations.
     */
    val departure: Location = Location.asEmptyLocation()
    val destination: Location = Location.asEmptyLocation()
    /**
     * As a var on the base class, the error message can be set on any state. On the single Loading
     * object, the value is shared by every use.
     */
    var errorMessage: Int? = null

    object Loading : UIState()
    /**
     * Equality for these data classes compares only the list, not the error message or the
     * locations.
     */
    data class SearchHistory(val history: List<SearchHistoryItems>) : UIState()
    data class EditFavourites(val items: List<FavouriteItems>) : UIState()
    data class DepartureTypeAheadResult(val locations: List<TypeAheadResultItems>) : UIState()
    data class DestinationTypeAheadResult(val locations: List<TypeAheadResultItems>) : UIState()
}
