/*
 * Screen states for the type-ahead list: loading, the default list, favourite editing, or search
 * results, each holding its own row type.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.events

import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model.DefaultItems
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model.FavouriteItems
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model.TypeAheadItems

sealed class UIState {
    /**
     * The query lives in the base class body, so data-class equality and copy ignore it; set it
     * after creating a state.
     */
    var query: String = ""
    object Loading : UIState()

    data class DefaultList(val items: List<DefaultItems>) : UIState()

    data class EditFavourites(val items: List<FavouriteItems>) : UIState()

    data class TypeAHeadResult(val typeAheadResult: List<TypeAheadItems>) : UIState()
}
