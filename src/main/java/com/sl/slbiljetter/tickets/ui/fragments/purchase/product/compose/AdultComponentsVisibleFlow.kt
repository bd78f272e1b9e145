/*
 * Maps a flow of category and price pairs to visibility flags, one flag per pair, by handing each
 * pair to AdultComponentsVisibleCollector.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.TravellerCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AdultComponentsVisibleFlow(
    private val source: Flow<Pair<TravellerCategory, Int>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AdultComponentsVisibleCollector(collector))
    }
}
