/*
 * Wraps an upstream of pairs so each collection maps them through a new
 * MultiPurchaseAllowedCollector into Booleans.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MultiPurchaseAllowedFlow(private val upstream: Flow<Any>, private val viewModel: ProductComposeViewModel) : Flow<Boolean> {
   override suspend fun collect(collector: FlowCollector<Boolean>) {
      upstream.collect(MultiPurchaseAllowedCollector(collector, viewModel));
   }
}
