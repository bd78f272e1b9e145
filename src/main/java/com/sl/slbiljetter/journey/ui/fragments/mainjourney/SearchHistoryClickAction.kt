/*
 * Forwards a clicked search-history item unchanged to the given callback, as a one-argument
 * function object.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import com.sl.slbiljetter.domain.journey.favourite.SearchHistory

internal class SearchHistoryClickAction(
    private val onSearchHistoryClicked: (SearchHistory) -> Unit,
) : (SearchHistory) -> Unit {
    override fun invoke(it: SearchHistory) {
        onSearchHistoryClicked(it)
    }
}
