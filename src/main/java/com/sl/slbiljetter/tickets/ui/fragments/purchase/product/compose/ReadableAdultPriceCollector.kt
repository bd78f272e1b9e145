/*
 * Turns each (price, multi-purchase flag) pair into a two-item display list: the price formatted
 * with R.string.x_kr, then R.string.ea or an empty String.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.sharedfeatures.util.resource.FormattedStringRes
import com.sl.slbiljetter.sharedfeatures.util.resource.StringRes
import com.sl.slbiljetter.tickets.R
import kotlinx.coroutines.flow.FlowCollector

class ReadableAdultPriceCollector(private val downstream: FlowCollector<List<Any>>) : FlowCollector<Any> {
   override suspend fun emit(value: Any) {
      val pair = value as Pair<*, *>;
      val price: Int = (pair.component1() as Number).toInt();
      val multiPurchaseAllowed: Boolean = pair.component2() as Boolean;
      // The second item is either a StringRes or a plain String, which is why the list is typed
      // Any.
      downstream.emit(listOf(FormattedStringRes(R.string.x_kr, price), if (multiPurchaseAllowed) StringRes(R.string.ea) else ""));
   }
}
