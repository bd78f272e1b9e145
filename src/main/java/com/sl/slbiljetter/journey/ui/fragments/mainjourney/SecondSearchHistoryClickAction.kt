/*
 * File-private one-argument wrapper that passes a clicked search-history item unchanged to the
 * given callback.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import com.sl.slbiljetter.domain.journey.favourite.SearchHistory

private class SecondSearchHistoryClickAction(
    private val onSearchHistoryClicked: (SearchHistory) -> Unit,
) : (SearchHistory) -> Unit {
    override fun invoke(it: SearchHistory) {
        onSearchHistoryClicked(it)
    }
}
