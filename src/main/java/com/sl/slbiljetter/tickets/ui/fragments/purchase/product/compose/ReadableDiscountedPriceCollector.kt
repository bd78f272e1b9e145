/*
 * Builds the discounted display list from each (price, flag) pair exactly as the adult collector
 * does: the formatted price, then the R.string.ea text or an empty String.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.sharedfeatures.util.resource.FormattedStringRes
import com.sl.slbiljetter.sharedfeatures.util.resource.StringRes
import com.sl.slbiljetter.tickets.R
import kotlinx.coroutines.flow.FlowCollector

class ReadableDiscountedPriceCollector(private val downstream: FlowCollector<List<Any>>) : FlowCollector<Any> {
   override suspend fun emit(value: Any) {
      val pair = value as Pair<*, *>;
      // The price goes through Number.toInt, so a Long or Double price is narrowed; for example,
      // 12.5 would show as 12.
      val price: Int = (pair.component1() as Number).toInt();
      val multiPurchaseAllowed: Boolean = pair.component2() as Boolean;
      downstream.emit(listOf(FormattedStringRes(R.string.x_kr, price), if (multiPurchaseAllowed) StringRes(R.string.ea) else ""));
   }
}
