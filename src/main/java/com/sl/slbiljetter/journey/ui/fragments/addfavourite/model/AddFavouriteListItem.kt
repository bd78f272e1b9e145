/*
 * Defines the two row kinds in the add-favourite list: a title row and a location row.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite.model

import com.sl.slbiljetter.domain.journey.Location

sealed class AddFavouriteListItem {
    /**
     * Each content description defaults to its title, so a null rightTitle gives a null right
     * description.
     */
    data class Title(
        val leftTitle: Int,
        val leftTitleContentDescription: Int = leftTitle,
        val rightTitle: Int? = null,
        val rightTitleContentDescription: Int? = rightTitle,
    ) : AddFavouriteListItem()

    data class LocationItem(val location: Location) : AddFavouriteListItem()
}
