/*
 * Callback contract through which a search-history entry's favourite toggle is reported.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney.events

import com.sl.slbiljetter.domain.journey.favourite.SearchHistory

interface MainSearchTripViewModelEvents {
    fun favouriteClicked(isFavourite: Boolean, item: SearchHistory)
}
