/*
 * Row types for a departure list; each row's marker interfaces decide whether it fits the default
 * list, the favourite-editing list, or both, as Title does.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture.model

import com.sl.slbiljetter.domain.journey.Location

sealed class MainDepartureModels {

    /**
     * Each content description defaults to its title, so a null rightTitle also gives a null
     * description.
     */
    data class Title(
        val leftTitle: Int,
        val leftTitleContentDescription: Int = leftTitle,
        val rightTitle: Int? = null,
        val rightTitleContentDescription: Int? = rightTitle
    ) : DefaultListItem, EditFavouriteListItem

    data class FavouriteCards(val locations: List<Location>) : DefaultListItem

    data class EditFavourite(val favouriteLocation: Location) : EditFavouriteListItem

    data class LocationItem(val location: Location) : DefaultListItem
}
