/*
 * Turns each upstream five-value tuple into whether one more adult ticket may be added, and emits
 * that Boolean downstream; IsAddAdultAllowedFlow hands every upstream value to this collector.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.repositories.util.Quintuple
import com.sl.slbiljetter.tickets.ui.util.TicketLimitHelper
import kotlinx.coroutines.flow.FlowCollector

class IsAddAdultAllowedCollector(private val downstream: FlowCollector<Boolean>, private val viewModel: ProductComposeViewModel) : FlowCollector<Any> {
   override suspend fun emit(value: Any) {
      // The value must be a Quintuple ordered as multi-purchase flag, purchase counter, group,
      // newTickets, test; any other shape throws ClassCastException.
      val quintuple = value as Quintuple<*, *, *, *, *>;
      val multiPurchase: Boolean = quintuple.component1() as Boolean;
      val purchaseCounter: TicketLimitHelper.PurchasedTicketsCounter = quintuple.component2() as TicketLimitHelper.PurchasedTicketsCounter;
      val group: TicketOfferingsGroup = quintuple.component3() as TicketOfferingsGroup;
      val newTickets: Int = (quintuple.component4() as Number).toInt();
      val test: Int = (quintuple.component5() as Number).toInt();
      var canAdd: Boolean = false;
      if (multiPurchase) {
         // Under multi-purchase, adding stays allowed while newTickets is below the view model's
         // limit: with a limit of 3, newTickets 2 gives true and 3 gives false.
         if (newTickets < viewModel.getTicketLimit(group, viewModel.travellerCategory.value as TravellerCategory, purchaseCounter, newTickets, test)) {
            canAdd = true;
         }
      } else if (newTickets == 0) {
         canAdd = true;
      }

      downstream.emit(canAdd);
   }
}
