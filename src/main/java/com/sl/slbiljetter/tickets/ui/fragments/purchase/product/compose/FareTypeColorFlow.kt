/*
 * Adapts the untyped upstream flow into a flow of nullable FareTypeColor, routing every upstream
 * value through a new FareTypeColorCollector per collection.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.tickets.ui.fragments.purchase.shared.FareTypeColor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FareTypeColorFlow(
    private val upstream: Flow<Any?>,
) : Flow<FareTypeColor?> {
    override suspend fun collect(collector: FlowCollector<FareTypeColor?>) =
        upstream.collect(FareTypeColorCollector(collector))
}
