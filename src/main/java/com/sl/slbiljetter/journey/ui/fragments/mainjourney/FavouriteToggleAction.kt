/*
 * Forwards a favourite toggle, with its flag and the history item, unchanged to the given callback
 * as a two-argument function object.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import com.sl.slbiljetter.domain.journey.favourite.SearchHistory

internal class FavouriteToggleAction(
    private val onFavouriteClicked: (isFavourite: Boolean, updatedItem: SearchHistory) -> Unit,
) : (Boolean, SearchHistory) -> Unit {
    override fun invoke(isFavourite: Boolean, item: SearchHistory) {
        onFavouriteClicked(isFavourite, item)
    }
}
