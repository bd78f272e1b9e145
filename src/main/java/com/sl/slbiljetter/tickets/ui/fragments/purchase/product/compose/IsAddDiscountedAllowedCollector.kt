/*
 * Decides, for each upstream five-value tuple, whether one more discounted ticket may be added,
 * and emits that Boolean downstream. It follows the adult check, but counts with test and passes
 * true as the extra getTicketLimit argument.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.repositories.util.Quintuple
import com.sl.slbiljetter.tickets.ui.util.TicketLimitHelper
import kotlinx.coroutines.flow.FlowCollector

class IsAddDiscountedAllowedCollector(private val downstream: FlowCollector<Boolean>, private val viewModel: ProductComposeViewModel) : FlowCollector<Any> {
   override suspend fun emit(value: Any) {
      // Same tuple order as IsAddAdultAllowedCollector; here the fifth value, test, drives the
      // decision.
      val quintuple = value as Quintuple<*, *, *, *, *>;
      val multiPurchase: Boolean = quintuple.component1() as Boolean;
      val purchaseCounter: TicketLimitHelper.PurchasedTicketsCounter = quintuple.component2() as TicketLimitHelper.PurchasedTicketsCounter;
      val group: TicketOfferingsGroup = quintuple.component3() as TicketOfferingsGroup;
      // newTickets is not compared here, but it is still forwarded to getTicketLimit.
      val newTickets: Int = (quintuple.component4() as Number).toInt();
      val test: Int = (quintuple.component5() as Number).toInt();
      var canAdd: Boolean = false;
      if (multiPurchase) {
         // test must stay below the limit, so with a limit of 1, test 0 gives true and test 1
         // gives false.
         if (test < viewModel.getTicketLimit(group, viewModel.travellerCategory.value as TravellerCategory, purchaseCounter, newTickets, test, true)) {
            canAdd = true;
         }
      } else if (test == 0) {
         canAdd = true;
      }

      downstream.emit(canAdd);
   }
}
