package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.dmos

import android.content.Context
import com.sl.slbiljetter.http.objects.mbs.purchase.GetOrderResponse
import com.sl.slbiljetter.http.objects.mbs.purchase.OrderState
import com.sl.slbiljetter.http.objects.mbs.tickets.ProductBundle
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.util.extensions.convertToCrowns

data class PurchaseConfirmationDataModel(
    val orderId: String,
    val totalPrice: String,
    val productName: String,
    val productDetails: String
) {
    companion object {
        /**
         * Returns null unless the order is FULFILLED and has a receipt, so callers must handle a
         * missing model.
         */
        fun createFromOrderResponse(orderResponse: GetOrderResponse, context: Context): PurchaseConfirmationDataModel? {
            if (orderResponse.state != OrderState.FULFILLED) {
                return null
            }

            val receipt = orderResponse.receipt ?: return null
            val orderId = receipt.orderId
            // The receipt amount is in minor units and is converted before being formatted with
            // the x_kr string.
            val totalPrice = receipt.grossAmountInMinorUnit.convertToCrowns()
            // Product code -> quantity over all bundles in the receipt
            val productMap = mutableListOf<ProductBundle>()
                .also { list -> receipt.ticketBundlesWithReceiptInfo.forEach { list.addAll(it.ticketBundle.productBundles) } }
                .associate { bundle -> bundle.productCode to bundle.quantity }
            // associate keeps one entry per product code, so a code found in several bundles takes
            // the quantity of the last such bundle.
            val productName = getProductName(productMap.keys, context)
            val productDetails =  getProductDetails(productMap, context)

            return PurchaseConfirmationDataModel(orderId, context.getString(R.string.x_kr, totalPrice), productName, productDetails)
        }

        private fun getProductName(productCodes: Set<String>, context: Context): String {
            // Both VP and VUX must be present; other codes alongside them do not change the name.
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
