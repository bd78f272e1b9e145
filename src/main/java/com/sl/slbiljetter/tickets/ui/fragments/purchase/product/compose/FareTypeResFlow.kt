/*
 * Turns the upstream flow into an Int flow via FareTypeResCollector, which gets the view model
 * with each downstream collector.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FareTypeResFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: ProductComposeViewModel,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) =
        upstream.collect(FareTypeResCollector(collector, viewModel))
}
