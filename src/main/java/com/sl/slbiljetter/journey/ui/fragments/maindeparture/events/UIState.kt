/*
 * Screen-level states: loading, the normal list, or the favourites editing list. This shares its
 * simple name with the per-favourite UIState in components.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture.events

import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.DefaultListItem
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.EditFavouriteListItem

sealed class UIState {
     object Loading : UIState()
     data class DefaultList(val items: List<DefaultListItem>) : UIState()

     data class EditFavourites(val items: List<EditFavouriteListItem>) : UIState()
}
