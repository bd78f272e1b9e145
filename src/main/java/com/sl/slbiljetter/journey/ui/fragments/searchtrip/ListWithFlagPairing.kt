/*
 * Combines a recycler item list and a boolean flag into one Pair, as a suspend combiner function.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

private class ListWithFlagPairing :
    suspend (List<RecyclerItem>, Boolean) -> Pair<List<RecyclerItem>, Boolean> {
    override suspend fun invoke(list: List<RecyclerItem>, hasSpecial: Boolean): Pair<List<RecyclerItem>, Boolean> =
        list to hasSpecial
}
