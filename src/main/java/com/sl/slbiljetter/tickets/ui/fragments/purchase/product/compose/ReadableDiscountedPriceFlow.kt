package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Same mapping as ReadableAdultPriceFlow: (price, flag) pairs to display texts.
 */
class ReadableDiscountedPriceFlow(private val upstream: Flow<Any>) : Flow<List<Any>> {
   override suspend fun collect(collector: FlowCollector<List<Any>>) {
      upstream.collect(ReadableDiscountedPriceCollector(collector));
   }
}
