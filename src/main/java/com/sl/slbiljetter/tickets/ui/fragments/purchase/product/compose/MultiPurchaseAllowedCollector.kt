/*
 * Maps each upstream pair to whether multi-purchase is allowed, by asking the view model's
 * orderCreator; travelCardBearerId is read from the view model again for every value.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import kotlinx.coroutines.flow.FlowCollector

class MultiPurchaseAllowedCollector(private val downstream: FlowCollector<Boolean>, private val viewModel: ProductComposeViewModel) : FlowCollector<Any> {
   override suspend fun emit(value: Any) {
      // The upstream must emit a Pair ordered as group, then category; otherwise the casts throw.
      val pair = value as Pair<*, *>;
      val group: TicketOfferingsGroup = pair.component1() as TicketOfferingsGroup;
      val category: TravellerCategory = pair.component2() as TravellerCategory;
      downstream.emit(viewModel.orderCreator.multiPurchaseIsAllowed(group, category, viewModel.travelCardBearerId));
   }
}
