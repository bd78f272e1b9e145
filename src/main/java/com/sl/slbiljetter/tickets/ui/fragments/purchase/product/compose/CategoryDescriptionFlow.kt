/*
 * Wraps the upstream flow so every collected value is turned into description texts by
 * CategoryDescriptionCollector using the view model.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryDescriptionFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: ProductComposeViewModel,
) : Flow<List<Any>> {
    override suspend fun collect(collector: FlowCollector<List<Any>>) =
        upstream.collect(CategoryDescriptionCollector(collector, viewModel))
}
