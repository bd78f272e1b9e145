/*
 * Row kinds for the main trip search list: history and favourite rows wrap a SearchHistory, while
 * the rest are section titles and fixed input rows.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney.model

import androidx.annotation.StringRes
import com.sl.slbiljetter.domain.journey.favourite.SearchHistory

sealed class MainSearchTripListItem {
    data class History(val searchHistory : SearchHistory) : MainSearchTripListItem()

    data class Favourites(val favourites : SearchHistory) : MainSearchTripListItem()

    /**
     * The content description defaults to the visible title resource unless another one is given.
     */
    data class Title(@StringRes val leftTitle: Int,
                     @StringRes val leftTitleContentDescription : Int = leftTitle
    ) : MainSearchTripListItem()

    object FromToInput : MainSearchTripListItem()

    object TravelTimeAndDate : MainSearchTripListItem()

    object SearchTripButton : MainSearchTripListItem()
}
