/*
 * Turns a finished order result into the display strings for the purchase confirmation screen,
 * producing no model when the order is not fulfilled or has no price. The companion factory reads
 * the order's state, price and product naming in that order, bailing out early at the first two
 * checks. It converts the minor-unit amount and formats it through a localized string, so the
 * model holds only ready-to-show text.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.dmos

import android.content.Context
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderResult
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderState
import com.sl.slbiljetter.http.objects.mbs.tickets.ProductBundle
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.util.extensions.convertToCrowns

/**
 * Every field is plain display text: totalPrice already carries the currency formatting, so views
 * bind it as is and never convert it again.
 */
data class PurchaseConfirmationDataModel(
    val orderId: String,
    val totalPrice: String,
    val productName: String,
    val productDetails: String
) {
    companion object {
        /**
         * Returns null unless the order is FULFILLED and has a price, so callers must handle a
         * missing model.
         */
        fun createFromOrderResponse(orderResponse: OrderResult, context: Context): PurchaseConfirmationDataModel? {
            if (orderResponse.state != OrderState.FULFILLED) {
                return null
            }

            val price = orderResponse.price ?: return null
            // Only the string form of the order id is kept, whatever type the order result uses
            // for it.
            val orderId = orderResponse.orderId.toString()
            // The order amount is in minor units and is converted before being formatted with
            // the x_kr string.
            val totalPrice = price.amountInMinorUnit.convertToCrowns()
            // The order names the ticket type bought and its travellers.
            val productName = orderResponse.productName?.ticketType.orEmpty()
            // If productName or either of its fields is null, orEmpty gives an empty string, so
            // the model is still built with blank name or details instead of returning null.
            val productDetails = orderResponse.productName?.travellers.orEmpty()

            return PurchaseConfirmationDataModel(orderId, context.getString(R.string.x_kr, totalPrice), productName, productDetails)
        }

        private fun getProductName(productCodes: Set<String>, context: Context): String {
            return if (productCodes.containsAll(listOf("VP", "VUX"))) {
                context.getString(R.string.ticket_start_arlanda_passage_plus_sl_ticket)
            } else {
                "Just a test ticket SL, Just a test ticket SL, Just a test ticket SL, Just a test ticket SL, Just a test ticket SL. Just a test ticket SL, Just a test ticket SL. Just a test ticket SL, Just a test ticket SL. Just a test ticket SL, Just a test ticket SL. Just a test ticket SL, Just a test ticket SL. Just a test ticket SL, Just a test ticket SL. Just a test ticket SL, Just a test ticket SL."
            }
        }

        private fun getProductDetails(productCodes: Map<String, Int>, context: Context): String {
            return "A test description"
        }
    }
}
