package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Like IsAddAdultAllowedFlow, but the fifth tuple value is compared with the limit.
 */
class IsAddDiscountedAllowedFlow(private val upstream: Flow<Any>, private val viewModel: ProductComposeViewModel) : Flow<Boolean> {
   override suspend fun collect(collector: FlowCollector<Boolean>) {
      upstream.collect(IsAddDiscountedAllowedCollector(collector, viewModel));
   }
}
