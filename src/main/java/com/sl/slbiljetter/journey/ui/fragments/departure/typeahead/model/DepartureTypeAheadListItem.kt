/*
 * Holds the concrete list rows. The nested types do not extend the outer class; each one
 * implements one or more of the three sealed marker interfaces. That is why Title, AddFavourite
 * and LocationItem can appear in both the default and the favourite-editing lists.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model

import androidx.annotation.StringRes
import com.sl.slbiljetter.domain.journey.Location

sealed class DepartureTypeAheadListItem {

    data class Favourite(val favouriteLocation: Location) : DefaultItems

    data class EditFavourite(val favouriteLocation: Location) : FavouriteItems

    /**
     * Each content description defaults to its title resource, so a null rightTitle also leaves
     * its description null.
     */
    data class Title(
        @StringRes val leftTitle: Int,
        @StringRes val leftTitleContentDescription: Int = leftTitle,
        @StringRes val rightTitle: Int? = null,
        @StringRes val rightTitleContentDescription: Int? = rightTitle
    ) : DefaultItems, FavouriteItems

    object AddFavourite : DefaultItems, FavouriteItems

    data class LocationItem(val location: Location) : DefaultItems, FavouriteItems

    data class TypeAHead(val location: Location) : TypeAheadItems
}
