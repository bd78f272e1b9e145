/*
 * Contract for building a purchased item's display strings from product-code counts, an optional
 * bearer id and an optional card number.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

interface PurchaseConfirmationItemStringProvider {
    fun getHeading(products: Map<String, Int>, bearerId: String?): String
    fun getSubHeading(products: Map<String, Int>, pan: String?): String
    fun getCardPanStringDescription(pan: String?): String?
    fun getCardPanString(pan: String): String
}
