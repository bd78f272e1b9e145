package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.product.Product
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.domain.ticket.product.isDiscounted
import com.sl.slbiljetter.sharedresources.extensions.convertToCrowns

/**
 * With one non-discounted product its price is used; with several, only the one whose code equals
 * prioritizedProductCode counts, and no match gives null rather than falling back to the first.
 */
fun TicketOfferingsGroup.adultPrice(prioritizedProductCode: String): Int? {
    val adultPriceProduct = products
        .filterNot(Product::isDiscounted)
        .let { nonDiscountedPrices ->
            if (nonDiscountedPrices.size > 1) {
                nonDiscountedPrices.firstOrNull { it.productCode == prioritizedProductCode }
            } else {
                nonDiscountedPrices.firstOrNull()
            }
        }
    return adultPriceProduct?.priceInMinorUnit?.convertToCrowns()
}

/**
 * Same choice as adultPrice, over the discounted products only: several with no code match gives
 * null.
 */
fun TicketOfferingsGroup.discountedPrice(prioritizedProductCode: String): Int? {
    val adultPriceProduct = products
        .filter(Product::isDiscounted)
        .let { nonDiscountedPrices ->
            if (nonDiscountedPrices.size > 1) {
                nonDiscountedPrices.firstOrNull { it.productCode == prioritizedProductCode }
            } else {
                nonDiscountedPrices.firstOrNull()
            }
        }
    return adultPriceProduct?.priceInMinorUnit?.convertToCrowns()
}
