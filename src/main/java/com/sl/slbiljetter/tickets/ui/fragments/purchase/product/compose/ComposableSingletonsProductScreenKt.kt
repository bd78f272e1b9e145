/*
 * Holds one stored composable lambda that draws ProductScreenContent with fixed sample content. It
 * builds a DefaultButtonItem, a ProductScreenData assembled from the ProductScreen parts, and an
 * inline ProductScreenEvents object. It passes all three, with an empty callback between the
 * button and the data.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.composables.items.ButtonColorScheme
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.DefaultButtonItem
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductScreen.ActivationWarning
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductScreen.Categories
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductScreen.FareType
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductScreen.Limitations
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductScreen.Product
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductScreen.TicketLimitWarning
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductScreen.WebLink
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductScreen.WebLinkType
import com.sl.slbiljetter.tickets.ui.fragments.purchase.shared.FareTypeColor

public object ComposableSingletonsProductScreenKt {
  /**
   * Each composition rebuilds the same values, and every callback passed here is empty. The screen
   * therefore keeps showing the hard-coded prices of 37 kr/st and 25 kr/st, and the same labels,
   * however it is tapped.
   */
  internal val lambda_1: @Composable () -> Unit = {
    ProductScreenContent(DefaultButtonItem("I'm a button", 0, false,
      ButtonColorScheme.CONFIRM, null, 0.dp, {
      }), {
      }, ProductScreenData(Product(R.drawable.ic_qr_48,
      R.string.adult, "This is a description"),
      Limitations(true), Categories(true, R.string.adult,
      "37 kr/st", 1, true, true, true, R.string.discounted,
      "25 kr/st", true, false, R.string.add_one_discounted_ticket,
      R.string.remove_one_discounted_ticket, 0, listOf("Lorem ipsum"),
      true), WebLink(WebLinkType.NONE) {
      }, TicketLimitWarning(R.string.you_cant_buy_more_tickets to null,
      true), ActivationWarning("Lorem ipsum", true),
      FareType(R.string.adult, FareTypeColor.GREEN)),
      object : ProductScreenEvents {
        // All four counter handlers ignore taps, so the counts built into Categories above never
        // change.
        public override fun onAddAdult() {
          }

        public override fun onSubtractAdult() {
          }

        public override fun onAddDiscounted() {
          }

        public override fun onSubtractDiscounted() {
          }

      })
  }
}
