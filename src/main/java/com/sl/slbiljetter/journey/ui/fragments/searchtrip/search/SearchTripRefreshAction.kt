/*
 * Wraps a refresh callback as a no-argument function that forwards every call.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

internal class SearchTripRefreshAction(private val refresh: () -> Unit): () -> Unit {
    override fun invoke() {
        refresh()
    }
}
