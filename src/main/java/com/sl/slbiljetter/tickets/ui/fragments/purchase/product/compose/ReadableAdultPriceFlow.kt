/*
 * Each collection maps upstream pairs through a new ReadableAdultPriceCollector into display
 * lists.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadableAdultPriceFlow(private val upstream: Flow<Any>) : Flow<List<Any>> {
   override suspend fun collect(collector: FlowCollector<List<Any>>) {
      upstream.collect(ReadableAdultPriceCollector(collector));
   }
}
