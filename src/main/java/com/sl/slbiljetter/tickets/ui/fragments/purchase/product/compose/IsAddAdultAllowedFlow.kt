/*
 * Wraps an upstream flow so each collection runs it through a new IsAddAdultAllowedCollector,
 * giving one Boolean per upstream value.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsAddAdultAllowedFlow(private val upstream: Flow<Any>, private val viewModel: ProductComposeViewModel) : Flow<Boolean> {
   override suspend fun collect(collector: FlowCollector<Boolean>) {
      upstream.collect(IsAddAdultAllowedCollector(collector, viewModel));
   }
}
